package unnamed;

public enum ListMode {
    COMPLETE_LIST
}
