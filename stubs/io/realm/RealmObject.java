// Stand-in for Realm (io.realm): base class of stored objects, saved with Java serialization; see README.
package io.realm;

import java.io.Serializable;

public abstract class RealmObject implements Serializable {
}
