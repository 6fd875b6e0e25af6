// Stand-in for DSBridge-Android's CompletionHandler (wendu.dsbridge, not served by the registry):
// how a native method called asynchronously from JavaScript hands its result back.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
