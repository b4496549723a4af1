// Server stand-in event.
package org.bukkit.event.block;

import org.bukkit.event.Event;

public class BlockBreakEvent extends Event {
}
