package blockstore;

/** The restore-credential service of Play services. */
public interface RestoreService {
}
