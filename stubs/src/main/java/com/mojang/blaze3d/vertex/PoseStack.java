// Game stand-in.
package com.mojang.blaze3d.vertex;

import java.util.*;

/**
 * Poses hold only translations, unlike the game's full matrices.
 */
public class PoseStack {
    final Deque<double[]> poses = new ArrayDeque<>();
    public PoseStack() { poses.push(new double[3]); }
    public void m_85836_() { poses.push(poses.peek().clone()); }
    public void m_85849_() { poses.pop(); }
    public void m_85837_(double x, double y, double z) {
        double[] t = poses.pop();
        poses.push(new double[] { t[0] + x, t[1] + y, t[2] + z });
    }
    public double[] translation() { return poses.peek().clone(); }
}
