// Server stand-in: the event of that name.
package org.bukkit.event.player;

import org.bukkit.event.Event;

public class PlayerMoveEvent extends Event {
}
