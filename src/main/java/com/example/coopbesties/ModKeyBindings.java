package com.example.coopbesties;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.settings.KeyConflictContext;
import org.lwjgl.glfw.GLFW;

public class ModKeyBindings {
    public static final String CATEGORY = "key.category.coopbesties";
    public static final String KEY_OPEN_POUCH = "key.coopbesties.open_pouch";

    public static final KeyMapping OPEN_POUCH = new KeyMapping(
            KEY_OPEN_POUCH, KeyConflictContext.IN_GAME, InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_P, CATEGORY
    );
}
