// Game stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button {
    public final Component message;
    final OnPress onPress;
    public Tooltip tooltip;
    public int x, y;

    Button(Component message, OnPress onPress) { this.message = message; this.onPress = onPress; }
    public static Builder m_253074_(Component message, OnPress onPress) { return new Builder(new Button(message, onPress)); }
    public void m_5691_() { onPress.m_93750_(this); }

    public interface OnPress { void m_93750_(Button button); }

    public record Builder(Button button) {
        /**
         * Width and height are dropped here; the game's builder keeps them as the button size.
         */
        public Builder m_252987_(int x, int y, int width, int height) { button.x = x; button.y = y; return this; }
        public Builder m_257505_(Tooltip tooltip) { button.tooltip = tooltip; return this; }
        public Button m_253136_() { return button; }
    }
}
