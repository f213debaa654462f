// Stand-in for the app's backend server: draws the slider captcha and placeholder pictures.
package server;

import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.util.Base64;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * The app shows the background in a box it maps to 825 units wide and places the piece at
 * locationY in the same units; on release it sends the piece's x, which must match x.
 */
final class Captcha {
    static final int W = 825, H = 412, S = 110;

    final int x, y;
    final String src, mark;

    Captcha(Random rnd) {
        x = S + 40 + rnd.nextInt(W - 2 * S - 80);
        y = 15 + rnd.nextInt(H - S - 30);
        BufferedImage bg = new BufferedImage(W, H, BufferedImage.TYPE_INT_RGB);
        paint(bg, rnd);

        BufferedImage piece = new BufferedImage(S, S, BufferedImage.TYPE_INT_ARGB);
        Graphics2D p = piece.createGraphics();
        p.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        p.drawImage(bg.getSubimage(x, y, S, S), 0, 0, null);
        p.setColor(Color.WHITE);
        p.setStroke(new BasicStroke(4));
        p.drawRoundRect(2, 2, S - 4, S - 4, 18, 18);
        p.dispose();

        Graphics2D g = bg.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(0, 0, 0, 150));
        g.fillRoundRect(x, y, S, S, 18, 18);
        g.setColor(new Color(255, 255, 255, 210));
        g.setStroke(new BasicStroke(3));
        g.drawRoundRect(x + 1, y + 1, S - 3, S - 3, 18, 18);
        g.dispose();

        src = dataUri(bg, "jpeg");
        mark = dataUri(piece, "png");
    }

    private static void paint(BufferedImage img, Random rnd) {
        int w = img.getWidth(), h = img.getHeight();
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setPaint(new GradientPaint(0, 0, color(rnd, 255), w, h, color(rnd, 255)));
        g.fillRect(0, 0, w, h);
        for (int i = 0; i < 30; i++) {
            g.setColor(color(rnd, 90 + rnd.nextInt(120)));
            int d = 30 + rnd.nextInt(150), cx = rnd.nextInt(w) - d / 2, cy = rnd.nextInt(h) - d / 2;
            if (i % 3 == 0) {
                g.fillRoundRect(cx, cy, d, d / 2 + 10, 20, 20);
            } else {
                g.fillOval(cx, cy, d, d);
            }
        }
        g.dispose();
    }

    private static Color color(Random rnd, int alpha) {
        return new Color(rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256), alpha);
    }

    /** A placeholder picture for the images named in data.json (payment proofs, complaint images). */
    static byte[] picture(long seed) {
        BufferedImage img = new BufferedImage(360, 480, BufferedImage.TYPE_INT_RGB);
        paint(img, new Random(seed));
        return bytes(img, "png");
    }

    private static String dataUri(BufferedImage img, String format) {
        return "data:image/" + format + ";base64," + Base64.getEncoder().encodeToString(bytes(img, format));
    }

    private static byte[] bytes(BufferedImage img, String format) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, format, out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
