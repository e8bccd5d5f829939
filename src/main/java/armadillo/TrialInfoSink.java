package armadillo;

import armadillo.Model.TrialInfo;

/** Takes the trial information that a listener passes on. */
public interface TrialInfoSink {

    void accept(TrialInfo info);
}
