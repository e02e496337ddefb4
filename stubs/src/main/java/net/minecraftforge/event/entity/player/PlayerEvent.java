// Forge stand-in.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class PlayerEvent {
    public record PlayerLoggedInEvent(Player getEntity) implements Event { }
    public record PlayerRespawnEvent(Player getEntity) implements Event { }
    /**
     * Lacks Forge's flag telling whether death caused the clone.
     */
    public record Clone(Player getEntity, Player getOriginal) implements Event { }
}
