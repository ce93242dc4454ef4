package stubs.server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

/**
 * Stand-in for the outside AI generation server (part of StubServer): the "redesign" it computes.
 * It decodes the uploaded photo and paints a new picture from it: a tint whose hue comes from the
 * design style (or the prompt when there is no style), as strong as the AI intervention level asks,
 * and a striped band whose place, angle and width come from the room type and prompt.
 */
final class RedesignPainter {
    private static final int MAX_SIDE = 1024;

    private RedesignPainter() {
    }

    /** The decoded photo, scaled to at most MAX_SIDE, or null when the bytes are not an image. */
    static BufferedImage decode(byte[] bytes) {
        BufferedImage src;
        try {
            src = bytes == null ? null : ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException | RuntimeException e) {
            return null;
        }
        if (src == null || src.getWidth() <= 0 || src.getHeight() <= 0) return null;
        double scale = Math.min(1.0, (double) MAX_SIDE / Math.max(src.getWidth(), src.getHeight()));
        int w = Math.max(1, (int) Math.round(src.getWidth() * scale));
        int h = Math.max(1, (int) Math.round(src.getHeight() * scale));
        BufferedImage rgb = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = rgb.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(src, 0, 0, w, h, null);
        g.dispose();
        return rgb;
    }

    static BufferedImage paint(BufferedImage photo, String style, String room, String intervention, String prompt) {
        String hueSeed = !blank(style) ? style : !blank(prompt) ? prompt : "plain";
        float hue = ((hueSeed.hashCode() * 0x9E3779B1) >>> 16) / 65536f;
        Color tint = Color.getHSBColor(hue, 0.7f, 1f);
        Color accent = Color.getHSBColor((hue + 0.5f) % 1f, 0.9f, 1f);
        float strength = switch (intervention == null ? "" : intervention) {
            case "Very Low" -> 0.25f;
            case "Low" -> 0.4f;
            case "Mid" -> 0.55f;
            case "Extreme" -> 0.75f;
            default -> 0.5f;
        };
        int patternSeed = ((room == null ? "" : room) + "|" + (prompt == null ? "" : prompt)).hashCode();
        int w = photo.getWidth();
        int h = photo.getHeight();
        int period = 8 + Math.floorMod(patternSeed, 24);
        int slope = (patternSeed & 0x100) != 0 ? 1 : -1;
        int bandTop = h * (45 + Math.floorMod(patternSeed >> 8, 35)) / 100;
        int bandBottom = Math.min(h, bandTop + Math.max(2, h / 6));

        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = photo.getRGB(x, y);
                int r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
                float luma = (0.299f * r + 0.587f * g + 0.114f * b) / 255f;
                float shade = 0.3f + 0.7f * luma;
                r = mix(r, tint.getRed() * shade, strength);
                g = mix(g, tint.getGreen() * shade, strength);
                b = mix(b, tint.getBlue() * shade, strength);
                if (y >= bandTop && y < bandBottom && Math.floorMod(x + slope * y, period * 2) < period) {
                    r = mix(r, accent.getRed() * shade, 0.6f);
                    g = mix(g, accent.getGreen() * shade, 0.6f);
                    b = mix(b, accent.getBlue() * shade, 0.6f);
                }
                out.setRGB(x, y, (r << 16) | (g << 8) | b);
            }
        }
        return out;
    }

    static byte[] png(BufferedImage image) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ImageIO.write(image, "png", bytes);
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static int mix(int from, float to, float amount) {
        return Math.max(0, Math.min(255, Math.round(from + (to - from) * amount)));
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }
}
