// Brigadier stand-in.
package com.mojang.brigadier.suggestion;

import java.util.*;
import java.util.concurrent.CompletableFuture;

public class SuggestionsBuilder {
    final List<String> texts = new ArrayList<>();
    public SuggestionsBuilder suggest(String text) { texts.add(text); return this; }
    /**
     * Gives plain strings, not Brigadier's Suggestions.
     */
    public CompletableFuture<List<String>> buildFuture() { return CompletableFuture.completedFuture(texts); }
}
