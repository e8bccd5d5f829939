package armadillo;

import armadillo.Model.TrialInfo;

/** Passes each received payload on to the sink as a TrialInfo. */
public final class TrialInfoForwarder implements TrialInfoListener {
    private final TrialInfoSink handler;

    public TrialInfoForwarder(TrialInfoSink handler) { 
        this.handler = handler;
    }

    public final void onTrialInfo(Payload payload) {
        // Casting through Object always compiles; non-TrialInfo payloads throw ClassCastException
        // here.
        handler.accept((TrialInfo) (Object) payload);
    }
}
