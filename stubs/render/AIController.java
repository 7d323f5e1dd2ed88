/*
 * Stand-in for the FaceUnity render kit's AI controller: it keeps the processors loaded into it.
 */
package render;

import java.util.ArrayList;
import java.util.List;

import aimodel.AIProcessor;

public class AIController {
    private final List<AIProcessor> processors = new ArrayList<>();

    public void loadAIProcessor(AIProcessor processor) {
        processors.add(processor);
    }
}
