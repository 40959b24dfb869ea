/*
 * Claims a store file once per canonical path, then wires up its coordinator. Kind 0 builds a U_2
 * whose kind-1 ProviderLambda later removes that same path again. Other kinds fetch the U_2
 * through N_2.connection.
 */
package V;

import J1.ProviderLambda;

import java.io.File;

/**
 * Kind 0 claims the store file and builds U_2; other kinds read the coordinator from the U_2 held by N_2.
 */
public final class k_2 implements C5.a_2 {
	public final int kind;
	public final N_2 owner;

	public k_2(N_2 owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		try {
			switch (this.kind) {
				case 0:
					Q_2 storage = this.owner.storage;
					// Canonicalising first maps two spellings of one file, such as dir/../f and f,
					// to a single claim.
					File canonicalFile = ((File) storage.produceFile.invoke()).getCanonicalFile();
					synchronized (Q_2.activePathsLock) {
						String absolutePath = canonicalFile.getAbsolutePath();
						if (Q_2.activePaths.contains(absolutePath)) {
							throw new IllegalStateException("There are multiple DataStores active for the same file: " + absolutePath + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).");
						}
						Q_2.activePaths.add(absolutePath);
					}
					return new U_2(canonicalFile, (h0_2) storage.produceCoordinator.a(canonicalFile), new ProviderLambda(1, canonicalFile));
				default:
					return ((U_2) this.owner.connection.a()).coordinator;
			}
		} catch (Throwable thrown) {
			// rethrow lets the IOException from getCanonicalFile leave invoke unwrapped and
			// undeclared.
			throw rethrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
