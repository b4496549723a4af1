// Server stand-in: the event of that name.
package org.bukkit.event.block;

import org.bukkit.event.Event;

public class BlockBreakEvent extends Event {
}
