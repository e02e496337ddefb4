// Brigadier stand-in.
package com.mojang.brigadier.context;

import java.util.Map;

public record CommandContext<S>(S getSource, Map<String, String> arguments) {
    /**
     * A missing name gives null here, whereas Brigadier throws.
     */
    public String getArgument(String name) { return arguments.get(name); }
}
