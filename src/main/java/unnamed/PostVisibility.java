package unnamed;

public enum PostVisibility {
    PUBLIC
}
