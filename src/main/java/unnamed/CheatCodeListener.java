package unnamed;

public interface CheatCodeListener {
    void onCheatCodeEntered();
}
