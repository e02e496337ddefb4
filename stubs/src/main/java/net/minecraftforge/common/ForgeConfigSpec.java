// Forge stand-in.
package net.minecraftforge.common;

import java.util.List;
import java.util.function.*;
import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec {
    public boolean loaded;

    public static class Builder {
        final ForgeConfigSpec spec = new ForgeConfigSpec();
        public Builder push(String path) { return this; }
        public Builder pop() { return this; }
        public Builder comment(String comment) { return this; }
        public <T> ConfigValue<T> define(String path, T value) { return new ConfigValue<T>().of(spec, value); }
        public BooleanValue define(String path, boolean value) { return new BooleanValue().of(spec, value); }
        /**
         * The min and max are ignored here, so no range check takes place; Forge's spec corrects
         * out-of-range values when the config loads.
         */
        public IntValue defineInRange(String path, int value, int min, int max) { return new IntValue().of(spec, value); }
        public DoubleValue defineInRange(String path, double value, double min, double max) { return new DoubleValue().of(spec, value); }
        /**
         * The validator is ignored too.
         */
        public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> value, Predicate<Object> validator) { return new ConfigValue<List<? extends T>>().of(spec, value); }
        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) { return Pair.of(consumer.apply(this), spec); }
    }

    public static class ConfigValue<T> {
        ForgeConfigSpec spec;
        T value;
        <V extends ConfigValue<T>> V of(ForgeConfigSpec spec, T value) { this.spec = spec; this.value = value; return (V) this; }
        public T get() {
            if (!spec.loaded) throw new IllegalStateException("Cannot get config value before config is loaded.");
            return value;
        }
        public void set(T value) { this.value = value; }
    }

    public static class BooleanValue extends ConfigValue<Boolean> { }
    public static class IntValue extends ConfigValue<Integer> { }
    public static class DoubleValue extends ConfigValue<Double> { }
}
