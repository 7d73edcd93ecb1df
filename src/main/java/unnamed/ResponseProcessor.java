package unnamed;

import java.io.IOException;

import okhttp3.Interceptor.Chain;
import okhttp3.Request;
import okhttp3.Response;

public interface ResponseProcessor {

    /**
     * Returns a request to execute for {@code response}, or null if there is none.
     */
    Request process(Chain chain, Response response) throws IOException;

    /**
     * Always returns null, meaning no follow-up request.
     */
    ResponseProcessor EMPTY = new ResponseProcessor(){
        @Override
        public Request process(Chain chain, Response response) {
            return null;
        }
    };

}
