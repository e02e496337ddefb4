/*
 * Forge game-event handlers that give players one of two roles, "gatherer" or "protector", stored
 * as the "CoopRole" string in each player's persistent data. Login, respawn and clone each reapply
 * the step-height attribute value. Clone also copies CoopRole and PouchLinkID onto the new player
 * entity. The tick, block-break, sleep, pickup, targeting, hurt and death handlers all read roles
 * fresh at event time, so the class holds no state beyond one constant. Settings come from
 * ModConfig.COMMON, and pouch inventories come from SharedPouchProvider, keyed by PouchLinkID.
 */
package com.example.coopbesties;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "coopbesties")
public class ModEvents {

    /**
     * Value that setStepHeight passes to m_22100_ on the ForgeMod STEP_HEIGHT_ADDITION attribute.
     */
    private static final double STEP_HEIGHT_ADDITION = 0.6;

    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        setStepHeight(event.getEntity());
    }

    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        setStepHeight(event.getEntity());
    }

    @SubscribeEvent
    public static void onPlayerClone(PlayerEvent.Clone event) {
        // The clone event gives the player a new entity; without copying these two strings, the
        // new entity would have no role or pouch link, and every role-based handler below would
        // skip it.
        setStepHeight(event.getEntity());
        // Copy role and pouch link from the old player entity to the new one
        event.getEntity().getPersistentData().m_128359_("CoopRole", event.getOriginal().getPersistentData().m_128461_("CoopRole"));
        event.getEntity().getPersistentData().m_128359_("PouchLinkID", event.getOriginal().getPersistentData().m_128461_("PouchLinkID"));
    }

    private static void setStepHeight(Player player) {
        // The null check lets all three handlers pass their entity straight in. If the attribute
        // lookup returns null, nothing is written.
        if (player == null) return;
        AttributeInstance step = player.m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get());
        if (step != null) step.m_22100_(STEP_HEIGHT_ADDITION);
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // The tick event fires in more than one phase, so only END is handled to run this logic
        // once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        Player player = event.player;

        // Water Swim
        if (player.m_20069_() && player.m_204029_(FluidTags.f_13131_) && !player.m_6144_()
                && Math.abs(player.f_20900_) < 0.01 && Math.abs(player.f_20902_) < 0.01) {
            // When the water checks above pass and both f_20900_ and f_20902_ are within 0.01 of
            // zero, vertical motion is raised to at least 0.04. For example, a vertical speed of
            // -0.08 becomes 0.04, while 0.1 is left alone. This runs before the f_46443_ return,
            // so it also applies when that flag is set.
            Vec3 motion = player.m_20184_();
            if (motion.f_82480_ < 0.04) player.m_20334_(motion.f_82479_, 0.04, motion.f_82481_);
        }

        // All role logic below runs only when f_46443_ is false.
        if (player.m_9236_().f_46443_) return;
        String myRole = player.getPersistentData().m_128461_("CoopRole");

        if ("gatherer".equals(myRole)) {
            AttributeInstance reach = player.m_21051_(ForgeMod.BLOCK_REACH.get());
            // The value is compared before writing so the attribute is not rewritten every tick
            // when it is already 10.0.
            if (reach != null && reach.m_22115_() != 10.0) reach.m_22100_(10.0);

            // Each item entity within 3 blocks of the player's box that passes m_6084_ and fails
            // m_32063_ is nudged toward a point 0.5 above the player. The direction is normalized,
            // scaled to 0.2 and added to the item's current motion, so the pull builds up over
            // successive ticks.
            List<ItemEntity> items = player.m_9236_().m_45976_(ItemEntity.class, player.m_20191_().m_82400_(3.0));
            for (ItemEntity item : items) {
                if (item.m_6084_() && !item.m_32063_()) {
                    Vec3 motion = player.m_20182_().m_82520_(0, 0.5, 0).m_82546_(item.m_20182_()).m_82541_().m_82490_(0.2);
                    item.m_20256_(item.m_20184_().m_82549_(motion));
                }
            }

            MobEffectInstance nightVision = player.m_21124_(MobEffects.f_19611_);
            // The effect is reapplied for 300 ticks when it is missing or has fewer than 220 ticks
            // left, so it refreshes about every 80 ticks and never runs out.
            if (nightVision == null || nightVision.m_19557_() < 220) player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 300, 0, false, false));
        } else {
            AttributeInstance reach = player.m_21051_(ForgeMod.BLOCK_REACH.get());
            // Every non-gatherer role, including none, is reset to 5.0, so losing the gatherer
            // role restores reach on the next tick.
            if (reach != null && reach.m_22115_() != 5.0) reach.m_22100_(5.0);
        }

        // This runs when f_19797_ is a multiple of 20. The 40-tick effects applied here last twice
        // that interval, so they stay on between refreshes.
        if (player.f_19797_ % 20 == 0) {
            double sonar = ModConfig.COMMON.sonarRange.get();
            if ("gatherer".equals(myRole)) {
                // A gatherer applies the effect to every protector within sonarRange.
                player.m_9236_().m_6443_(Player.class, player.m_20191_().m_82400_(sonar), p -> "protector".equals(p.getPersistentData().m_128461_("CoopRole")))
                        .forEach(p -> p.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 40, 0, true, false)));
            }
            if ("protector".equals(myRole)) {
                var gatherers = player.m_9236_().m_6443_(Player.class, player.m_20191_().m_82400_(sonar), p -> "gatherer".equals(p.getPersistentData().m_128461_("CoopRole")));
                gatherers.forEach(p -> p.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 40, 0, true, false)));
                // The protector itself gets the effect only if some gatherer is closer than
                // protectorRange. Squared distance is compared with the squared range, so a range
                // of 8 means a squared distance under 64.
                if (!gatherers.isEmpty() && gatherers.stream().anyMatch(p -> p.m_20280_(player) < Math.pow(ModConfig.COMMON.protectorRange.get(), 2))) {
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 40, 0, false, false));
                }
            }
        }
    }

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // The ServerLevel cast below depends on returning here when m_5776_ is true.
        if (event.getPlayer() == null || event.getLevel().m_5776_()) return;
        if (!ModConfig.COMMON.enableVeinMining.get()) return;

        Player player = event.getPlayer();
        String role = player.getPersistentData().m_128461_("CoopRole");

        if (!"gatherer".equals(role)) return;

        BlockState state = event.getState();
        // Entries starting with "#" are treated as block tags; other entries must equal the
        // block's full registry id string, such as "minecraft:iron_ore". A tag entry that throws
        // while being parsed is skipped by the empty catch.
        List<? extends String> allowed = ModConfig.COMMON.veinMiningAllowedOres.get();
        boolean isAllowed = false;
        ResourceLocation blockLoc = ForgeRegistries.BLOCKS.getKey(state.m_60734_());

        for (String entry : allowed) {
            if (entry.startsWith("#")) {
                try {
                    TagKey<Block> tag = BlockTags.create(new ResourceLocation(entry.substring(1)));
                    if (state.m_204336_(tag)) {
                        isAllowed = true;
                        break;
                    }
                } catch (Exception ignored) {}
            } else {
                if (blockLoc != null && blockLoc.toString().equals(entry)) {
                    isAllowed = true;
                    break;
                }
            }
        }

        if (isAllowed) {
            ServerLevel level = (ServerLevel) event.getLevel();
            BlockPos startPos = event.getPos();
            Block targetBlock = state.m_60734_();

            // Breadth-first flood across the six face neighbours, spreading only to the same
            // Block, so differing block states still match. Positions are marked visited when
            // queued, so none is broken twice. The start position only seeds the search and is not
            // passed to m_46961_.
            Queue<BlockPos> queue = new LinkedList<>();
            Set<BlockPos> visited = new HashSet<>();
            queue.add(startPos);
            visited.add(startPos);

            int minedCount = 0;
            int maxBlocks = ModConfig.COMMON.veinMiningLimit.get();

            // minedCount counts only the extra blocks broken here. The limit is checked again for
            // each neighbour, so with a limit of 3 and six matching neighbours, exactly 3 are
            // broken.
            while (!queue.isEmpty() && minedCount < maxBlocks) {
                BlockPos current = queue.poll();

                // Check all 6 neighbors
                for (Direction dir : Direction.values()) {
                    BlockPos neighbor = current.m_121945_(dir);

                    if (!visited.contains(neighbor)) {
                        BlockState neighborState = level.m_8055_(neighbor);
                        // Only spread to the same block type
                        if (neighborState.m_60734_() == targetBlock && minedCount < maxBlocks) {
                            visited.add(neighbor);
                            queue.add(neighbor);
                            // Break the block naturally (drops items)
                            level.m_46961_(neighbor, true);
                            minedCount++;
                        }
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerSleep(PlayerSleepInBedEvent event) {
        // Both this config flag and the f_46443_ check must pass before any night skipping is
        // considered.
        if (!ModConfig.COMMON.onePlayerSleep.get()) return;
        Player player = event.getEntity();
        if (player.m_9236_().f_46443_) return;

        // Players whose role is "" or "none" cannot skip the night; any other role can.
        if (!List.of("", "none").contains(player.getPersistentData().m_128461_("CoopRole"))) {
            ServerLevel level = (ServerLevel) player.m_9236_();
            // The check is queued with execute and runs later, where m_5803_ is re-checked on the
            // player.
            level.m_7654_().execute(() -> {
                if (player.m_5803_()) {
                    if (level.m_46462_() || level.m_46470_()) {
                        // Rounds the time up to the next multiple of 24000. For example, 30500
                        // becomes (1 + 1) * 24000 = 48000.
                        level.m_8615_((level.m_46468_() / 24000L + 1) * 24000L);
                        if (level.m_46470_()) level.m_8606_(0, 0, false, false);
                        // The message is sent to every player in m_6907_ and uses the sleeper's
                        // name.
                        level.m_6907_().forEach(p -> p.m_213846_(Component.m_237113_("§6" + player.m_7755_().getString() + " skipped the night!")));
                    }
                }
            });
        }
    }

    @SubscribeEvent
    public static void onItemPickup(EntityItemPickupEvent event) {
        Player p = event.getEntity();
        // The pouch redirect applies only to a gatherer for whom m_6144_ is true, and only when
        // f_46443_ is false; everyone else picks up normally.
        if (p.m_9236_().f_46443_ || !p.m_6144_() || !"gatherer".equals(p.getPersistentData().m_128461_("CoopRole"))) return;

        String link = p.getPersistentData().m_128461_("PouchLinkID");
        // Without a PouchLinkID, the normal pickup goes ahead unchanged.
        if (link.isEmpty()) return;

        SimpleContainer inv = SharedPouchProvider.get(p.m_9236_()).getPouch(link);
        ItemStack stack = event.getItem().m_32055_();
        // A copy is inserted so the ground stack is not changed by the insert itself; rem is what
        // did not fit.
        ItemStack rem = inv.m_19173_(stack.m_41777_());

        // If anything fit, the ground item shrinks to the remainder. If nothing is left, the item
        // is removed and the event is canceled so the normal pickup does not run. If nothing fit,
        // the normal pickup takes the whole stack.
        if (rem.m_41613_() < stack.m_41613_()) {
            event.getItem().m_32045_(rem);
            ((ServerLevel)p.m_9236_()).m_8767_(ParticleTypes.f_123771_, p.m_20185_(), p.m_20186_() + 0.1, p.m_20189_(), 5, 0.1,0.1,0.1, 0.05);
            p.m_9236_().m_5594_(null, p.m_20183_(), SoundEvents.f_12019_, SoundSource.PLAYERS, 0.2f, 1.5f);
            if (rem.m_41619_()) { event.getItem().m_146870_(); event.setCanceled(true); }
        }
    }

    @SubscribeEvent
    public static void onLivingChangeTarget(LivingChangeTargetEvent event) {
        // Any target change onto a gatherer is canceled. Otherwise, a Mob's new target is replaced
        // by the first protector within protectorRange of the mob, whatever the original target
        // was.
        if (event.getNewTarget() instanceof Player p && "gatherer".equals(p.getPersistentData().m_128461_("CoopRole"))) {
            event.setCanceled(true);
        } else if (event.getEntity() instanceof Mob mob) {
            mob.m_9236_().m_45976_(Player.class, mob.m_20191_().m_82400_(ModConfig.COMMON.protectorRange.get())).stream()
                    .filter(p -> "protector".equals(p.getPersistentData().m_128461_("CoopRole"))).findFirst().ifPresent(event::setNewTarget);
        }
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        if (event.getEntity() instanceof Player victim && !victim.m_9236_().f_46443_) {
            // Returning early for protectors also keeps the m_6469_ call below, which hurts a
            // protector, from being split again.
            if ("protector".equals(victim.getPersistentData().m_128461_("CoopRole"))) return;
            victim.m_9236_().m_6443_(Player.class, victim.m_20191_().m_82400_(ModConfig.COMMON.protectorRange.get()), p -> "protector".equals(p.getPersistentData().m_128461_("CoopRole")))
                    .stream().findFirst().ifPresent(p -> {
                        // The victim keeps amount times damageSplitRatio, and the protector takes
                        // the rest with the same source. For example, 10 damage with a ratio of
                        // 0.3 leaves 3 for the victim and 7 for the protector.
                        float split = (float) (event.getAmount() * ModConfig.COMMON.damageSplitRatio.get());
                        p.m_6469_(event.getSource(), event.getAmount() - split);
                        event.setAmount(split);
                    });
        }
    }

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        if (event.getEntity().m_9236_().f_46443_) return;
        if (event.getSource().m_7639_() instanceof Player killer && "protector".equals(killer.getPersistentData().m_128461_("CoopRole"))) {
            // Friends are other players within protectorRange whose role is neither "" nor "none";
            // the killer is excluded.
            List<Player> friends = killer.m_9236_().m_6443_(Player.class, killer.m_20191_().m_82400_(ModConfig.COMMON.protectorRange.get()),
                    p -> p != killer && !List.of("", "none").contains(p.getPersistentData().m_128461_("CoopRole")));

            if (!friends.isEmpty() && killer.m_20194_() != null) {
                // The amount is the victim's m_21233_ cast to int, with a minimum of 1: 20.0 gives
                // 20 and 0.5 gives 1. The command runs through the server's dispatcher with the
                // m_81324_ source.
                String cmd = "mine_and_slash give exp " + killer.m_7755_().getString() + " " + Math.max(1, (int) event.getEntity().m_21233_());
                killer.m_20194_().m_129892_().m_230957_(killer.m_20194_().m_129893_().m_81324_(), cmd);
            }
        }
    }
}
