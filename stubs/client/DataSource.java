/* Stand-in for a Cloud Firestore internal (firebase-firestore, not served here): no server; each document written is kept on this machine, in memory, under its path with its fields. */
package client;

/** What the data being read is for. */
public enum DataSource {
    Set,
    MergeSet
}
