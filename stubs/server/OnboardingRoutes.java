package server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import server.Router.Call;
import server.Router.Fail;
import server.Store.Account;

import static server.Router.ok;
import static server.Router.page;

/**
 * Stand-in for the app's backend (test and start-command use only): what the start-my-CV screen
 * calls on UserControllerApi besides the start's calls: the random avatars offered to a new user
 * (one per role, picked from the avatar images the server keeps, made on first use) and setting
 * an uploaded image as the user's avatar.
 */
final class OnboardingRoutes {

    static final String[] ROLES = {"RANDOM_AVATAR_MAN", "RANDOM_AVATAR_WOMAN"};
    /** How many stock avatar images the server keeps per role. */
    static final int VARIANTS = 3;
    static final SecureRandom RANDOM = new SecureRandom();

    private OnboardingRoutes() {
    }

    static void register(Router r) {
        r.add("POST", "api/user/getRandomAvatars", OnboardingRoutes::randomAvatars);
        r.add("POST", "api/user/setAvatar", OnboardingRoutes::setAvatar);
    }

    static Object randomAvatars(Call c) throws IOException {
        c.signedIn();
        List<Map<String, Object>> avatars = new ArrayList<>();
        for (int role = 0; role < ROLES.length; role++) {
            String name = "avatar-" + ROLES[role].toLowerCase() + "-" + RANDOM.nextInt(VARIANTS) + ".png";
            if (!c.store.files.containsKey(name)) {
                c.store.files.put(name, new Store.StoredFile(name, "image/png", stockImage(role, name.hashCode())));
            }
            avatars.add(Store.item("id", name, "url", c.store.baseUrl + "/file/get/" + name, "fileName", name,
                    "role", ROLES[role]));
        }
        return page(c, avatars);
    }

    /** A plain one-colour square: blue shades for the first role, red shades for the second. */
    static byte[] stockImage(int role, int seed) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int shade = 96 + Math.floorMod(seed, 128);
        int rgb = role == 0 ? new Color(40, 80, shade).getRGB() : new Color(shade, 60, 80).getRGB();
        for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Makes an uploaded file (or a stock avatar) the signed-in user's avatar. */
    static Object setAvatar(Call c) {
        Account a = c.store.accounts.get(c.signedIn().accountId);
        String mediaId = c.query("mediaId");
        if (mediaId == null || mediaId.isEmpty()) throw new Fail(400, "mediaId is required");
        if (!c.store.files.containsKey(mediaId)) throw new Fail(404, "no such file");
        a.avatarUrl = c.store.baseUrl + "/file/get/" + mediaId;
        return ok(true);
    }
}
