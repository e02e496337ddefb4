// Game stand-in.
package net.minecraft.client;

import java.util.*;
import com.mojang.blaze3d.platform.InputConstants;
import net.minecraftforge.client.settings.KeyConflictContext;

public class KeyMapping {
    public static final List<KeyMapping> REGISTERED = new ArrayList<>();
    final int key;
    int clicks;

    /**
     * Keeps only the key code; name, context, type and category are ignored.
     */
    public KeyMapping(String name, KeyConflictContext context, InputConstants.Type type, int key, String category) { this.key = key; }
    public boolean m_90859_() { return clicks > 0 && clicks-- > 0; }
}
