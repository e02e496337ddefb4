/*
 * Client-only mod-bus subscriber that defines the pouch key mapping and registers it when
 * RegisterKeyMappingsEvent fires.
 */
package com.example.coopbesties;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = "coopbesties", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModKeyBindings {
    /**
     * Translation keys for the controls-menu category and the mapping name.
     */
    public static final String CATEGORY = "key.category.coopbesties";
    public static final String KEY_OPEN_POUCH = "key.coopbesties.open_pouch";

    /**
     * Defaults to the GLFW P key and is active only in the IN_GAME conflict context, so it does
     * not clash with keys used in menus.
     */
    public static final KeyMapping OPEN_POUCH = new KeyMapping(
            KEY_OPEN_POUCH, KeyConflictContext.IN_GAME, InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_P, CATEGORY
    );

    @SubscribeEvent
    public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(OPEN_POUCH);
    }
}
