// Brigadier stand-in.
package com.mojang.brigadier;

import java.util.*;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

public class CommandDispatcher<S> {
    final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

    public void register(ArgumentBuilder<S> command) { root.then(command); }

    public int execute(String input, S source) {
        Map<String, String> arguments = new HashMap<>();
        ArgumentBuilder<S> node = walk(input, arguments);
        if (node.command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return node.command.applyAsInt(new CommandContext<>(source, arguments));
    }

    public List<String> getCompletionSuggestions(String input, S source) {
        Map<String, String> arguments = new HashMap<>();
        SuggestionsBuilder builder = new SuggestionsBuilder();
        // Literal names are never suggested here, unlike Brigadier.
        for (ArgumentBuilder<S> c : walk(input.substring(0, input.lastIndexOf(' ')), arguments).children) {
            if (c.suggestions != null) c.suggestions.apply(new CommandContext<>(source, arguments), builder);
        }
        return builder.buildFuture().join();
    }

    ArgumentBuilder<S> walk(String input, Map<String, String> arguments) {
        ArgumentBuilder<S> node = root;
        for (String token : input.trim().split(" +")) {
            // The first child that is an argument or names the token wins, with no backtracking;
            // Brigadier tries literals first.
            node = node.children.stream().filter(c -> c.type != null || c.name.equals(token)).findFirst()
                    .orElseThrow(() -> new CommandSyntaxException("Unknown or incomplete command at '" + token + "'"));
            if (node.type != null) arguments.put(node.name, token);
        }
        return node;
    }
}
