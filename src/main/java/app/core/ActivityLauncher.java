/*
 * Launches an activity-result request that is registered under a string key in a Registry. launch
 * maps the key to its request code, records the key in launchedKeys, then calls onLaunch with the
 * contract and input. unregister hands the key back to the registry. The key must be registered
 * before launch is called.
 */
package app.core;

public final class ActivityLauncher extends PermissionRequestLauncher {
    public final Contract contract;
    public final int kind;
    public final String key;
    public final Registry registry;

    public ActivityLauncher(Registry registry, String str, Contract contract, int i) {
        this.kind = i;
        this.registry = registry;
        this.key = str;
        this.contract = contract;
    }

    @Override
    public final void launch(Object obj) {
        // Every kind runs the same steps against the registry, contract and key captured at
        // construction.
        switch (this.kind) {
            case 0:
                Registry registry = this.registry;
                Object code = registry.keyToRequestCode.get(this.key);
                Contract contract = this.contract;
                // A missing code means the key is not registered in keyToRequestCode, so launching
                // fails at once with the contract and input in the message.
                if (code == null) {
                    throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + obj + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                int requestCode = ((Number) code).intValue();
                String str = this.key;
                // The key is recorded before onLaunch so the registry already lists it while the
                // request is dispatched. If onLaunch throws, the catch removes it again, so a
                // failed launch leaves no launched entry behind.
                registry.launchedKeys.add(str);
                try {
                    registry.onLaunch(requestCode, contract, obj);
                    return;
                } catch (Exception e) {
                    registry.launchedKeys.remove(str);
                    throw e;
                }
            default:
                Registry registry2 = this.registry;
                Object code2 = registry2.keyToRequestCode.get(this.key);
                Contract intentSenderContract = this.contract;
                if (code2 == null) {
                    throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + intentSenderContract + " and input " + obj + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                int requestCode2 = ((Number) code2).intValue();
                String str2 = this.key;
                registry2.launchedKeys.add(str2);
                try {
                    registry2.onLaunch(requestCode2, intentSenderContract, obj);
                    return;
                } catch (Exception e2) {
                    registry2.launchedKeys.remove(str2);
                    throw e2;
                }
        }
    }

    public void unregister() {
        this.registry.unregister(this.key);
    }
}
