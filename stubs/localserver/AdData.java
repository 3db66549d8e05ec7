// Stand-in for the app's backend (see LocalServer): the data of its ad endpoints, read from
// stubs/localserver/ads.json: the device blacklist (empty: no device is listed), the ad-loop
// settings and the app's own ad creatives. Creative file names are served by this server
// (/ad-images/*: a plain one-colour picture) and answered as URLs on the host the app asked.
package localserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.imageio.ImageIO;

public final class AdData {
    private static final Set<String> listedByTest = new HashSet<>();
    private static final Random random = new Random();
    private final Map<?, ?> data;

    AdData() {
        try {
            data = (Map<?, ?>) Json.parse(new String(Files.readAllBytes(Paths.get("stubs", "localserver", "ads.json")), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("stubs/localserver/ads.json: " + e.getMessage(), e);
        }
    }

    /** For tests: puts a device (its OAID or Android id) on the blacklist until the server stops. */
    public static synchronized void listDevice(String deviceId) {
        listedByTest.add(deviceId);
    }

    static synchronized void clearListed() {
        listedByTest.clear();
    }

    /** isBlack "1" when the device's OAID or Android id is listed, else "0". */
    Map<String, Object> black(Map<String, String> p) {
        boolean listed = false;
        synchronized (AdData.class) {
            for (String id : new String[]{p.get("oaid"), p.get("androidId")}) {
                listed |= id != null && !id.isEmpty() && (listedByTest.contains(id) || ((List<?>) data.get("blacklist")).contains(id));
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isBlack", listed ? "1" : "0");
        return m;
    }

    Object adLoop() {
        return data.get("adLoop");
    }

    /** A random creative of the endpoint (randomAdFeed, ...), its files as URLs on host; null if none. */
    Map<String, Object> creative(String endpoint, String host) {
        List<?> list = (List<?>) data.get(endpoint);
        if (list == null || list.isEmpty()) {
            return null;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) list.get(random.nextInt(list.size()))).entrySet()) {
            Object v = e.getValue();
            boolean file = v instanceof String && ((String) v).startsWith("ad-images/");
            m.put((String) e.getKey(), file ? "http://" + host + "/" + v : v);
        }
        return m;
    }

    /** A creative's picture: a plain one-colour PNG. */
    static byte[] image() throws IOException {
        BufferedImage img = new BufferedImage(64, 36, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 36; y++) {
                img.setRGB(x, y, 0xFF7A45);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
