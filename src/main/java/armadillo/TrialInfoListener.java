package armadillo;

/** Receives trial payloads. */
public interface TrialInfoListener {

    void onTrialInfo(Payload payload);
}
