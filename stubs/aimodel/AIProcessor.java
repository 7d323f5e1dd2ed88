/*
 * Stand-in for the FaceUnity render kit's AIProcessor: an AI model bundle and its model type.
 */
package aimodel;

import bundle.Bundle;
import enums.AIType;

public class AIProcessor {
    private final Bundle bundle;
    private AIType aiType;

    public AIProcessor(Bundle bundle) {
        this.bundle = bundle;
    }

    public void setAIType(AIType aiType) {
        this.aiType = aiType;
    }
}
