/*
 * Stand-in for the Nielsen App SDK's notifier callback (IAppNotifier), the third argument of the
 * SDK instance (see NielsenConfig). The Nielsen SDK is not served by any registry here.
 */
package nielsen;

public interface IAppNotifier {
}
