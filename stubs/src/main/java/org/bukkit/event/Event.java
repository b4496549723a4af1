// Server stand-in: the base of the events, each about one player (also its view's).
package org.bukkit.event;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public abstract class Event {

    private Player player;
    private boolean cancelled;

    public Event call(Player player) {
        this.player = player;
        Bukkit.getPluginManager().callEvent(this);
        return this;
    }

    public Event getView() {
        return this;
    }

    public Player getPlayer() {
        return player;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * Any event can be cancelled in this stub, unlike Bukkit, where only Cancellable ones can.
     */
    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
