package armadillo;

/** The trial's data types. */
public final class Model {

    private Model() {
    }

    /** The trial information payload. */
    public static final class TrialInfo implements Payload {
    }
}
