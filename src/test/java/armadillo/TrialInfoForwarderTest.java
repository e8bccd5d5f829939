/*
 * Checks that TrialInfoForwarder hands a TrialInfo to its consumer as the same instance. Any other
 * Payload passed to onTrialInfo ends in a ClassCastException.
 */
package armadillo;

import static org.junit.Assert.assertSame;

import armadillo.Model.TrialInfo;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class TrialInfoForwarderTest {

    @Test
    public void forwardsTrialInfoAndRejectsOtherPayloads() {
        AtomicReference<TrialInfo> received = new AtomicReference<>();
        TrialInfoListener forwarder = new TrialInfoForwarder(received::set);
        TrialInfo info = new TrialInfo();
        forwarder.onTrialInfo(info);
        assertSame(info, received.get());
        try {
            forwarder.onTrialInfo(new Payload() { });
            throw new AssertionError("a payload of another kind was forwarded");
        } catch (ClassCastException expected) {
        }
    }
}
