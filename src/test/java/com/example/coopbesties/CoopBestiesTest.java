/*
 * Drives the mod through the stub game as a player would. Each test instance gets a fresh server
 * with empty storage, its overworld and a logged-in Alex, then runs commands, presses keys, ticks
 * or posts Forge events. It then checks persistent data, chat, containers, recorded beams, sounds
 * and attributes. Players stand on the x axis, so distances are x differences. ModConfig values
 * and the Minecraft singleton are static and nothing here resets them, so a config change made in
 * one test stays for later tests.
 */
package com.example.coopbesties;

import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.*;

import java.util.*;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.blockentity.BeaconRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

class CoopBestiesTest {
    /**
     * ORE has the forge:ores tag and is never registered. STONE has no tag and is registered as
     * stone in loadMod, so the allow-list entry minecraft:stone set later can match it.
     */
    static final Block ORE = new Block(BlockTags.create(new ResourceLocation("forge:ores"))), STONE = new Block();
    final MinecraftServer server = new MinecraftServer(new DimensionDataStorage(new HashMap<>()));
    final ServerLevel level = server.m_129783_();
    /**
     * Alex is the first login on each new server, so Alex becomes the shared Minecraft's client
     * player, and key presses and pings act as Alex.
     */
    final ServerPlayer alex = server.login("Alex");
    final Minecraft mc = Minecraft.m_91087_();

    @BeforeAll
    static void loadMod() throws Exception {
        ForgeRegistries.BLOCKS.register("stone", STONE);
        ModLoader.load("com.example.coopbesties");
    }

    /**
     * Forge's post returns true when a listener cancelled the event.
     */
    boolean post(Event event) { return MinecraftForge.EVENT_BUS.post(event); }
    /**
     * The Commands stub strips a leading slash and turns a syntax error into 0 plus a message, so
     * a failed call adds 0 to the sums asserted below.
     */
    int run(ServerPlayer player, String command) { return server.m_129892_().m_230957_(player.m_20203_(), command); }
    String last(ServerPlayer player) { return player.messages.get(player.messages.size() - 1); }
    String data(ServerPlayer player, String key) { return player.getPersistentData().m_128461_(key); }
    /**
     * Valid only while a ChestMenu is open, as after /pouch; any other menu makes the cast throw.
     */
    SimpleContainer pouch(ServerPlayer player) { return ((ChestMenu) player.f_36096_).m_39261_(); }
    ItemStack tokens(int count) { return new ItemStack(ModItems.GATHERER_TOKEN.get(), count); }

    /**
     * An empty name reuses Alex rather than logging in again. Each player stands at (x, 0, 0), so
     * Pat at 10 is 10 blocks from Alex at 0.
     */
    ServerPlayer join(String name, String role, double x) {
        ServerPlayer player = name.isEmpty() ? alex : server.login(name);
        player.getPersistentData().m_128359_("CoopRole", role);
        player.m_6034_(x, 0, 0);
        return player;
    }

    @Test
    void modStartRegistersItemsAndConfigs() {
        assertSame(Rarity.RARE, ModItems.PROTECTOR_TOKEN.get().m_41460_(null));
        assertSame(Rarity.UNCOMMON, ModItems.GATHERER_TOKEN.get().m_41460_(null));
        assertEquals("0.5 5", ModConfig.COMMON.damageSplitRatio.get() + " " + ModConfig.CLIENT.pingDuration.get());
    }

    @Test
    void roleCommand() {
        // The gatherer call succeeds and the wizard call must add 0. The next line also needs
        // wizard to leave the role alone and send Alex nothing, because the last message is still
        // the first call's.
        assertEquals(1, run(alex, "/bestie role Alex gatherer") + run(alex, "/bestie role Alex wizard"));
        assertEquals("gatherer: Set Alex to gatherer", data(alex, "CoopRole") + ": " + last(alex));
        // The dispatcher stub walks the text before the last space. The names therefore come, in
        // this order, from the suggests provider under the player argument, with a null source.
        assertEquals(List.of("protector", "gatherer", "none"), server.m_129892_().m_82094_().getCompletionSuggestions("bestie role Alex ", null));
    }

    @Test
    void linkCommand() {
        run(alex, "/bestie link home");
        assertEquals("home: §aPouch linked to ID: home", data(alex, "PouchLinkID") + ": " + last(alex));
    }

    @Test
    void pouchCommandsShareOneContainerPerLink() {
        ServerPlayer sam = server.login("Sam");
        assertEquals(0, run(sam, "/pouch"));
        assertTrue(last(sam).startsWith("§cYou haven't linked"));
        run(alex, "/bestie link home");
        run(sam, "/bestie link home");
        assertEquals(2, run(alex, "/pouch") + run(sam, "/bestie pouch"));
        assertEquals("Shared Pouch: home 54", alex.menuTitle.getString() + " " + pouch(alex).m_6643_());
        // Both players must get the very same container object for home, not copies.
        assertSame(pouch(alex), pouch(sam));
    }

    @Test
    void openPouchKey() {
        run(alex, "/bestie link home");
        // pressKey only adds a click to mappings bound to P and posts a key event without key
        // data. The mod's handler must consume that click and open the pouch of Alex, the client
        // player.
        mc.pressKey(GLFW_KEY_P);
        assertSame(SharedPouchProvider.get(level).getPouch("home"), pouch(alex));
    }

    @Test
    void pouchesSurviveSaveAndLoad() {
        run(alex, "/bestie link home");
        run(alex, "/pouch");
        SharedPouchProvider.get(level).getPouch("mine").m_19173_(tokens(1));
        // Storage is saved once with only mine filled and again after menu slots 9 and 4 change.
        // The second save must carry those later changes to the new server built below.
        level.m_8895_().m_78151_();
        alex.f_36096_.f_38839_.get(9).m_5852_(tokens(5));
        alex.f_36096_.f_38839_.get(4).m_5852_(new ItemStack(ModItems.PROTECTOR_TOKEN.get(), 3));
        level.m_8895_().m_78151_();
        SharedPouchProvider loaded = SharedPouchProvider.get(new MinecraftServer(new DimensionDataStorage(level.m_8895_().files)).m_129783_());
        // Home comes back packed in slot order: the 3 protector tokens from slot 4 land in slot 0
        // and the 5 tokens from slot 9 land in slot 1. Mine keeps its 1 token.
        assertEquals(List.of(3, 5, 1), List.of(loaded.getPouch("home").m_8020_(0).m_41613_(), loaded.getPouch("home").m_8020_(1).m_41613_(),
                loaded.getPouch("mine").m_8020_(0).m_41613_()));
    }

    /**
     * Sets the hit result, clicks the middle button down and up, then clears the beam record just
     * before one render pass. The list then holds only that pass's beams, including earlier pings
     * that are still alive.
     */
    List<Object[]> pingAndRender(HitResult target) {
        mc.f_91077_ = target;
        mc.pressMouse(GLFW_MOUSE_BUTTON_MIDDLE, GLFW_PRESS);
        mc.pressMouse(GLFW_MOUSE_BUTTON_MIDDLE, GLFW_RELEASE);
        BeaconRenderer.beams.clear();
        post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS, new PoseStack(), 0));
        return BeaconRenderer.beams;
    }

    @Test
    void pingOnBlockPlaysSoundAndDrawsBeamUntilItExpires() throws Exception {
        pingAndRender(() -> HitResult.Type.MISS);
        assertTrue(level.sounds.isEmpty());
        mc.f_91063_.m_109153_().position = new Vec3(1, 60, 0);
        // The beam is placed at the block minus the camera position: (3, 64, -2) - (1, 60, 0) =
        // (2, 4, -2).
        Object[] beam = pingAndRender(new BlockHitResult(new BlockPos(3, 64, -2))).get(0);
        assertArrayEquals(new double[] { 2, 4, -2 }, (double[]) beam[0]);
        assertArrayEquals(new float[] { 1, 215 / 255f, 0 }, (float[]) beam[1]);
        assertEquals(List.of(new BlockPos(3, 64, -2), "block.note_block.bell"), level.sounds.get(0));
        ModConfig.CLIENT.beamColor.set("gold");
        // With no new ping, this is the earlier beam redrawn, so the colour is read from the
        // config at render time. Gold gives exactly 0.84, not the default's 215/255.
        assertArrayEquals(new float[] { 1, 0.84f, 0 }, (float[]) pingAndRender(null).get(0)[1]);
        ModConfig.CLIENT.pingDuration.set(1);
        // Expiry uses wall-clock time, so the wait exceeds the 1-second duration before the client
        // tick runs.
        Thread.sleep(1100);
        post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        ModConfig.CLIENT.pingDuration.set(5);
        // The duration is back at 5 when rendering, so the empty list shows the tick removed the
        // ping rather than the renderer skipping it by age.
        assertTrue(pingAndRender(null).isEmpty());
        ModConfig.CLIENT.showBeaconBeam.set(false);
        assertTrue(pingAndRender(new BlockHitResult(new BlockPos(0, 0, 0))).isEmpty());
    }

    @Test
    void sortButtonSortsTheOpenContainerOnly() {
        run(alex, "/bestie link home");
        run(alex, "/pouch");
        pouch(alex).m_6836_(3, new ItemStack(ModItems.PROTECTOR_TOKEN.get(), 1));
        pouch(alex).m_6836_(7, tokens(9));
        pouch(alex).m_6836_(9, tokens(4));
        alex.m_150109_().m_6836_(5, tokens(1));
        Slot result = new Slot(new SimpleContainer(1), 0) { public boolean m_5857_(ItemStack stack) { return false; } };
        result.m_5852_(tokens(2));
        alex.f_36096_.f_38839_.add(result);
        ScreenEvent.Init.Post init = new ScreenEvent.Init.Post(new AbstractContainerScreen<>(alex.f_36096_, 100, 50, 176));
        post(init);
        Button sort = init.getListenersList().get(0);
        // The expected x of 278 lies 2 past the screen's right edge, 100 + 176 = 276.
        assertEquals("S Sort Inventory 278", sort.message.getString() + " " + sort.tooltip.message().getString() + " " + sort.x);
        sort.m_5691_();
        // The pouch stacks of 1, 9 and 4 in slots 3, 7 and 9 end up as 4, 9, 1 in slots 0 to 2,
        // with slot 3 empty: the token stacks stay apart and come before the protector token. Slot
        // 59 keeps the inventory token and the refusing result slot keeps its 2, so only the open
        // container is sorted.
        assertEquals(List.of(4, 9, 1, 0, 1, 2), List.of(0, 1, 2, 3, 59, 90).stream().map(i -> alex.f_36096_.f_38839_.get(i).m_7993_().m_41613_()).toList());
    }

    @Test
    void roleTokenSetsTheUsersRole() {
        ServerPlayer pat = join("Pat", "", 1);
        ModItems.PROTECTOR_TOKEN.get().m_7203_(level, pat, InteractionHand.MAIN_HAND);
        ModItems.GATHERER_TOKEN.get().m_7203_(level, alex, InteractionHand.MAIN_HAND);
        assertEquals("protector gatherer", data(pat, "CoopRole") + " " + data(alex, "CoopRole"));
    }

    @Test
    void stepHeightOnLoginAndRoleKeptOnClone() {
        run(join("", "gatherer", 0), "/bestie link home");
        ServerPlayer clone = new ServerPlayer(level, "Alex");
        post(new PlayerEvent.Clone(clone, alex));
        for (ServerPlayer p : List.of(alex, clone)) assertEquals(0.6, p.m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).m_22115_());
        assertEquals("gatherer home", data(clone, "CoopRole") + " " + data(clone, "PouchLinkID"));
    }

    @Test
    void playerTickGivesRoleAbilitiesAndSonar() {
        ServerPlayer gil = join("Gil", "gatherer", 1), pat = join("Pat", "protector", 15), max = join("Max", "protector", 50);
        ItemEntity item = new ItemEntity(level, 3, 0, 0, tokens(1));
        level.m_7967_(item);
        alex.inWater = true;
        // Set to 19 so that server.tick raises f_19797_ to 20 for Gil and Pat before their tick
        // event.
        gil.f_19797_ = pat.f_19797_ = 19;
        server.tick();
        assertEquals(0.04, alex.m_20184_().f_82480_);
        // Only the sum is pinned, not each player's reach.
        assertEquals(15.0, gil.m_21051_(ForgeMod.BLOCK_REACH.get()).m_22115_() + pat.m_21051_(ForgeMod.BLOCK_REACH.get()).m_22115_());
        assertTrue(item.m_20184_().f_82479_ < 0);
        assertEquals(300, gil.m_21124_(MobEffects.f_19611_).m_19557_());
        assertEquals(List.of(true, true, false), List.of(gil.m_21124_(MobEffects.f_19619_) != null, max.m_21124_(MobEffects.f_19619_) != null,
                pat.m_21124_(MobEffects.f_19619_).ambient()));
    }

    int veinMine(Block block, int length) {
        // Fills x 0 to length - 1 with the block, posts a break at the origin as Alex and counts
        // the other positions that lost the block. The origin is never counted, since only the
        // event is posted.
        for (int x = 0; x < length; x++) level.m_46597_(new BlockPos(x, 0, 0), block.m_49966_());
        post(new BlockEvent.BreakEvent(level, new BlockPos(0, 0, 0), block.m_49966_(), alex));
        int broken = 0;
        for (int x = 1; x < length; x++) if (level.m_8055_(new BlockPos(x, 0, 0)).m_60734_() != block) broken++;
        return broken;
    }

    @Test
    void gathererVeinMinesConnectedAllowedBlocks() {
        assertEquals(0, veinMine(ORE, 3));
        join("", "gatherer", 0);
        level.m_46597_(new BlockPos(0, 1, 0), STONE.m_49966_());
        // All 3 other ores go, and the stone above the origin must stay.
        assertEquals(3, veinMine(ORE, 4));
        assertSame(STONE, level.m_8055_(new BlockPos(0, 1, 0)).m_60734_());
        assertEquals(0, veinMine(STONE, 3));
        ModConfig.COMMON.veinMiningAllowedOres.set(List.of("minecraft:stone"));
        ModConfig.COMMON.veinMiningLimit.set(2);
        // With stone allowed and a limit of 2, only one of the four stones along x may go. The
        // stone left above the origin also touches it and is not checked.
        assertEquals(1, veinMine(STONE, 5));
        ModConfig.COMMON.enableVeinMining.set(false);
        assertEquals(0, veinMine(STONE, 3));
    }

    long sleep(String role, long dayTime) {
        level.m_8615_(dayTime);
        join("", role, 0).m_7720_(null);
        server.tick();
        return level.m_46468_();
    }

    @Test
    void sleepingWithARoleSkipsNightAndThunder() {
        assertEquals(6000, sleep("protector", 6000));
        assertEquals(14000, sleep("none", 14000));
        assertEquals(14000, sleep("", 14000));
        level.m_8606_(0, 6000, true, true);
        // 62000 is 2 × 24000 + 14000, so skipping the night goes to 72000, the next day boundary.
        assertEquals(72000, sleep("protector", 62000));
        assertEquals("false §6Alex skipped the night!", level.m_46470_() + " " + last(alex));
        ModConfig.COMMON.onePlayerSleep.set(false);
        assertEquals(14000, sleep("protector", 14000));
    }

    @Test
    void sneakingGathererPicksUpIntoThePouchUntilItIsFull() {
        run(join("", "gatherer", 0), "/bestie link home");
        alex.m_20260_(true);
        SimpleContainer pouch = SharedPouchProvider.get(level).getPouch("home");
        for (int i = 1; i < 54; i++) pouch.m_6836_(i, tokens(64));
        ItemEntity all = new ItemEntity(level, 0, 0, 0, tokens(60)), part = new ItemEntity(level, 0, 0, 0, tokens(10));
        post(new EntityItemPickupEvent(alex, all));
        post(new EntityItemPickupEvent(alex, part));
        // All 60 tokens fit in slot 0 and that entity is gone. Of the next 10, 4 fill slot 0 up to
        // 64 and 6 stay on the entity, which stays alive.
        assertEquals(List.of(false, true, 6, 64), List.of(all.m_6084_(), part.m_6084_(), part.m_32055_().m_41613_(), pouch.m_8020_(0).m_41613_()));
    }

    @Test
    void mobsLeaveGatherersAndTargetNearbyProtectors() {
        Mob zombie = new Mob(level, "Zombie");
        assertTrue(post(new LivingChangeTargetEvent(zombie, join("Gil", "gatherer", 1))));
        LivingChangeTargetEvent event = new LivingChangeTargetEvent(zombie, alex);
        post(event);
        assertSame(alex, event.getNewTarget());
        ServerPlayer pat = join("Pat", "protector", 10);
        // Reposting the same event after Pat joins as a protector 10 blocks from Alex moves the
        // target to Pat.
        post(event);
        assertSame(pat, event.getNewTarget());
    }

    @Test
    void protectorInRangeTakesTheRestOfTheDamage() {
        alex.m_6469_(new DamageSource(null), 8);
        ServerPlayer pat = join("Pat", "protector", 10);
        // If both start at 20 health, the first hit leaves Alex at 12. The second is split 4 and 4
        // by the default 0.5 ratio, giving 8 and 16.
        alex.m_6469_(new DamageSource(null), 8);
        assertEquals(List.of(8f, 16f), List.of(alex.m_21223_(), pat.m_21223_()));
    }

    @Test
    void protectorKillWithFriendNearGivesExperienceSilently() {
        ServerPlayer pat = join("Pat", "protector", 100);
        new Mob(level, "Zombie").m_6469_(new DamageSource(pat), 30);
        join("Gil", "gatherer", 105);
        new Mob(level, "Zombie").m_6469_(new DamageSource(pat), 30);
        // The server logs every command it runs, so this single entry shows the first kill, with
        // nobody near Pat, ran none. The second kill, with Gil 5 blocks away, ran one.
        assertEquals(List.of("mine_and_slash give exp Pat 20"), server.m_129892_().performed);
        assertTrue(pat.messages.isEmpty());
    }
}
