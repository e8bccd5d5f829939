package armadillo;

/** Something received about the trial. */
public interface Payload {
}
