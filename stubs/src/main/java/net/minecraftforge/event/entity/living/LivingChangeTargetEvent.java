// Forge stand-in.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.eventbus.api.Event;

public class LivingChangeTargetEvent implements Event {
    final Entity entity;
    Entity newTarget;
    public LivingChangeTargetEvent(Entity entity, Entity newTarget) { this.entity = entity; this.newTarget = newTarget; }
    public Entity getEntity() { return entity; }
    public Entity getNewTarget() { return newTarget; }
    public void setNewTarget(Entity target) { newTarget = target; }
}
