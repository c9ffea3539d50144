package unnamed;

import static org.junit.Assert.assertEquals;

import com.cybemex.hss.myverizon.atomic.models.ClientParameterModel;

import java.util.Collections;
import java.util.HashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

/** A request without the field to tokenize gets an empty map back instead of waiting forever. */
public class TokenizationClientParameterTest {

    @Test
    public void missingFieldGivesEmptyMap() {
        AppConfig5.getInstance().setEnableTokenization(true);
        ClientParameterModel model = new ClientParameterModel();
        model.setInputParameters(Collections.singletonMap("stringFieldKey", "accountNumber"));
        Continuation<Object> caller = new Continuation<Object>() {
            @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            @Override public void resumeWith(Object result) { }
        };
        // A suspended call returns COROUTINE_SUSPENDED here rather than the map.
        Object result = new TokenizationClientParameter(model).getClientParameters(new HashMap<>(), caller);
        assertEquals(new HashMap<String, Object>(), result);
    }
}
