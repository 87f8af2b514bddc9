package calls;

import com.google.android.gms.tasks.Task;

import app.binding.ToolbarBinding;
import instanceid.FirebaseInstanceId;

/**
 * One token request for a (sender, scope): asks for a token and, once it arrives, saves it
 * (ToolbarBinding's continuation) and yields it as a TokenResult. tag, the class id its creator gives, is not kept.
 */
public final class TaggedCall {
    private final FirebaseInstanceId instanceId;
    private final String id;
    private final String entity;
    private final String scope;

    public TaggedCall(FirebaseInstanceId instanceId, String id, String entity, String scope, int tag) {
        this.instanceId = instanceId;
        this.id = id;
        this.entity = entity;
        this.scope = scope;
    }

    public Task start() {
        return instanceId.getToken(id, entity, scope)
                .onSuccessTask(instanceId.requestTracker.executor, new ToolbarBinding(instanceId, entity, scope, id, 6));
    }
}
