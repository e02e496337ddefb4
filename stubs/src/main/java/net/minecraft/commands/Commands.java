// Game stand-in.
package net.minecraft.commands;

import java.util.*;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.network.chat.Component;

public class Commands {
    final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    public final List<String> performed = new ArrayList<>();

    public CommandDispatcher<CommandSourceStack> m_82094_() { return dispatcher; }
    public static ArgumentBuilder<CommandSourceStack> m_82127_(String name) { return new ArgumentBuilder<>(name, null); }
    public static ArgumentBuilder<CommandSourceStack> m_82129_(String name, StringArgumentType type) { return new ArgumentBuilder<>(name, type); }

    public int m_230957_(CommandSourceStack source, String command) {
        // Logs every command, failed ones too, in a list the game's Commands lacks.
        performed.add(command);
        try {
            return dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
        } catch (CommandSyntaxException e) {
            source.m_81352_(Component.m_237113_(e.getMessage()));
            return 0;
        }
    }
}
