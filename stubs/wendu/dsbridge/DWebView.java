// Stand-in for DSBridge-Android's DWebView (wendu.dsbridge, not served by the registry): a WebView
// whose pages call native objects registered under a namespace, through the "_dsbridge" JavaScript
// interface, and which calls the pages' handlers. It records what native hands to JavaScript.
package wendu.dsbridge;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DWebView extends WebView {
    private static final Gson GSON = new Gson();

    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final List<String> scripts = Collections.synchronizedList(new ArrayList<>());

    public DWebView(Context context) {
        super(context);
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                return DWebView.this.call(methodName, argStr);
            }
        }, "_dsbridge");
    }

    /** Makes the @JavascriptInterface methods of [object] callable from the pages as "namespace.method". */
    public void addJavascriptObject(Object object, String namespace) {
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
        }
    }

    public void removeJavascriptObject(String namespace) {
        javaScriptNamespaceInterfaces.remove(namespace == null ? "" : namespace);
    }

    /** The native object registered under [namespace], or null. */
    public Object getJavascriptObject(String namespace) {
        return javaScriptNamespaceInterfaces.get(namespace == null ? "" : namespace);
    }

    /** Calls the pages' handler [method] with [args]. */
    public void callHandler(String method, Object[] args) {
        JsonObject call = new JsonObject();
        call.addProperty("method", method);
        call.add("data", GSON.toJsonTree(args == null ? new Object[0] : args));
        evaluateJavascript("window._handleMessageFromNative(" + call + ")", null);
    }

    @Override
    public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        scripts.add(script);
        super.evaluateJavascript(script, resultCallback);
    }

    /** Every script native has handed to the pages, oldest first. */
    public List<String> getEvaluatedScripts() {
        return new ArrayList<>(scripts);
    }

    /**
     * A call from the pages: argStr is {"data": argument, "_dscbstub": callback name of an async call}.
     * Returns {"code": 0, "data": result}, or code -1 when there is no such method.
     */
    String call(String methodName, String argStr) {
        int dot = methodName.lastIndexOf('.');
        Object target = javaScriptNamespaceInterfaces.get(dot < 0 ? "" : methodName.substring(0, dot));
        String name = methodName.substring(dot + 1);
        JsonObject args = argStr == null ? new JsonObject() : JsonParser.parseString(argStr).getAsJsonObject();
        // Here a primitive argument reaches the method as a string, and an object or array as its
        // JSON text. DSBridge passes the org.json value it parsed, so a number stays a number and
        // an object arrives as a JSONObject.
        Object data = args.has("data") && !args.get("data").isJsonNull()
                ? (args.get("data").isJsonPrimitive() ? args.get("data").getAsString() : args.get("data").toString()) : null;
        String callback = args.has("_dscbstub") ? args.get("_dscbstub").getAsString() : null;
        JsonObject ret = new JsonObject();
        ret.addProperty("code", -1);
        if (target == null) return ret.toString();
        try {
            if (callback != null) {
                Method method = target.getClass().getMethod(name, Object.class, CompletionHandler.class);
                if (method.isAnnotationPresent(JavascriptInterface.class)) {
                    method.invoke(target, data, new CallbackHandler(callback));
                    ret.addProperty("code", 0);
                }
            } else {
                Method method = target.getClass().getMethod(name, Object.class);
                if (method.isAnnotationPresent(JavascriptInterface.class)) {
                    ret.add("data", GSON.toJsonTree(method.invoke(target, data)));
                    ret.addProperty("code", 0);
                }
            }
        } catch (ReflectiveOperationException ignored) {
            // no such method: code stays -1
        }
        return ret.toString();
    }

    private class CallbackHandler implements CompletionHandler<Object> {
        private final String callback;

        CallbackHandler(String callback) {
            this.callback = callback;
        }

        @Override
        public void complete(Object retValue) {
            send(retValue, true);
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void setProgressData(Object value) {
            send(value, false);
        }

        private void send(Object value, boolean done) {
            JsonObject ret = new JsonObject();
            ret.addProperty("code", 0);
            ret.add("data", GSON.toJsonTree(value));
            post(() -> evaluateJavascript("window." + callback + "(" + ret + ")"
                    + (done ? ";delete window." + callback : ""), null));
        }
    }
}
