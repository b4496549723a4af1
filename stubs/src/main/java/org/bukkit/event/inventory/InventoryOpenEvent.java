// Server stand-in: the event of that name.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;

public class InventoryOpenEvent extends Event {
}
