package unnamed;

public final class CompositeFactory implements CompositeFactoryContract {

    @Override
    public Composite create(Composite... composite) {
        // A call with no arguments passes an empty array here.
        return new CompositeImpl(composite);
    }

}
