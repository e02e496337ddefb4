// Game stand-in.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument {
    public static StringArgumentType m_91466_() { return StringArgumentType.word(); }

    public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> context, String name) {
        // Matches exact names only; the game's player argument also takes selectors.
        for (ServerPlayer p : context.getSource().m_81377_().players) if (p.m_7755_().getString().equals(context.getArgument(name))) return p;
        throw new CommandSyntaxException("No player was found");
    }
}
