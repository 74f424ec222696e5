package unnamed;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The profiles (users and company pages) opened lately, newest first, each once, at most
 * MAX_SIZE of them, for as long as the app runs.
 */
public final class VisitedProfiles {

    public static final int MAX_SIZE = 20;

    private static final LinkedList<BaseUser> visited = new LinkedList<>();

    private VisitedProfiles() {
    }

    public static synchronized void add(BaseUser profile) {
        if (profile == null || profile.getId() == null) return;
        visited.removeIf(seen -> profile.getId().equals(seen.getId()));
        visited.addFirst(profile);
        while (visited.size() > MAX_SIZE) visited.removeLast();
    }

    public static synchronized List<BaseUser> getAll() {
        return new ArrayList<>(visited);
    }
}
