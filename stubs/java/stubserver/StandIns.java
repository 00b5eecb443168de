// Stand-in for the app's backend server, which can't be had: the plain stand-ins inside it for the
// services the real backend used (SMS gateway, image captcha, OCR, bank recharge page, app-store
// download, banner pictures). Each class below says what it replaces.
package stubserver;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/** Stand-ins for outside services. */
final class StandIns {

    static final SecureRandom RANDOM = new SecureRandom();

    private StandIns() {
    }

    static boolean isMobile(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /**
     * Stand-in for the SMS gateway: no message leaves the machine; the code is printed to the
     * server's log so a tester can type it.
     */
    static final class SmsGateway {
        static String send(String phone) {
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            System.out.println("SMS to " + phone + ": " + code);
            return code;
        }
    }

    /** Stand-in for the image captcha service: a small PNG with the code drawn on it. */
    static final class Captcha {
        private static final String CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

        static String newCode() {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 4; i++) sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
            return sb.toString();
        }

        /** The captcha picture, Base64 (the app decodes it with Base64.DEFAULT). */
        static String pngBase64(String code) {
            BufferedImage img = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g.setColor(new Color(235, 240, 248));
            g.fillRect(0, 0, 120, 40);
            g.setStroke(new BasicStroke(1f));
            for (int i = 0; i < 6; i++) {
                g.setColor(new Color(RANDOM.nextInt(200), RANDOM.nextInt(200), RANDOM.nextInt(200)));
                g.drawLine(RANDOM.nextInt(120), RANDOM.nextInt(40), RANDOM.nextInt(120), RANDOM.nextInt(40));
            }
            g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 26));
            for (int i = 0; i < code.length(); i++) {
                g.setColor(new Color(20 + RANDOM.nextInt(80), 20 + RANDOM.nextInt(80), 60 + RANDOM.nextInt(120)));
                g.drawString(String.valueOf(code.charAt(i)), 10 + i * 26, 30);
            }
            g.dispose();
            return Base64.getEncoder().encodeToString(png(img));
        }
    }

    /** Stand-in for the banner picture store: plain coloured PNGs with a caption. */
    static final class Pictures {
        static byte[] banner(String colour, String caption) {
            BufferedImage img = new BufferedImage(360, 160, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            Color c;
            try {
                c = Color.decode(colour);
            } catch (Exception e) {
                c = new Color(0x3F7FD8);
            }
            g.setColor(c);
            g.fillRect(0, 0, 360, 160);
            g.setColor(Color.WHITE);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 24));
            if (caption != null) g.drawString(caption, 24, 90);
            g.dispose();
            return png(img);
        }
    }

    /**
     * Stand-in for the OCR service (ID cards, driving licences, vehicle papers): it recognises
     * nothing, and answers with an empty result of the shape the app parses.
     */
    static final class Ocr {
        static final String NOTHING = "未识别到证件信息";
    }

    /**
     * Stand-in for the bank's recharge page: it takes no payment and says so; the recharge entry
     * stays unpaid.
     */
    static final class BankPage {
        static byte[] html(String data) {
            String safe = data == null ? "" : data.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>银行充值</title></head>"
                    + "<body><h2>支付未完成</h2><p>这是银行充值页面的替身：本页不收款，充值未支付。</p>"
                    + "<p>The payment was not made: this stand-in bank page takes no money.</p>"
                    + "<p>订单：" + safe + "</p></body></html>";
            return page.getBytes(StandardCharsets.UTF_8);
        }
    }

    /** Stand-in for the app-store download: a small archive that only says what it is. */
    static final class ApkDownload {
        static byte[] apk(String versionName) {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ZipOutputStream zip = new ZipOutputStream(out);
                zip.putNextEntry(new ZipEntry("README.txt"));
                zip.write(("Stand-in download of app version " + versionName
                        + ": not an installable package.\n").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
                zip.close();
                return out.toByteArray();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
