// Stands in for the Play services side of IDynamiteLoader and IDynamiteLoaderV2: a Binder answering the loader proxies from the modules registered with it.
package com.google.android.gms.dynamite;

import android.database.MatrixCursor;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

public final class ModuleLoaderService extends Binder {
    public static final String LOADER = "com.google.android.gms.dynamite.IDynamiteLoader";
    public static final String LOADER_V2 = "com.google.android.gms.dynamite.IDynamiteLoaderV2";

    private final String descriptor;
    private final Map<String, Integer> modules;

    public ModuleLoaderService(String descriptor, Map<String, Integer> modules) {
        this.descriptor = descriptor;
        this.modules = modules;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code < FIRST_CALL_TRANSACTION || code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(descriptor);
        i1.a_2 caller = i1.b_2.B(data.readStrongBinder());
        String name = data.readString();
        boolean v2 = LOADER_V2.equals(descriptor);
        i1.a_2 result;
        if (!v2 && code == 7) {
            // Query: a cursor with the module's version (0 when unknown); the flag and the request
            // time are read and not used.
            data.readInt();
            data.readLong();
            Integer version = modules.get(name);
            MatrixCursor cursor = new MatrixCursor(new String[] {"version"});
            cursor.addRow(new Object[] {version == null ? 0 : version});
            result = new i1.b_2(cursor);
        } else if (code == 2 || (v2 && code == 3) || (!v2 && (code == 4 || code == 8))) {
            int version = data.readInt();
            if (v2 || code == 8) {
                data.readStrongBinder();
            }
            result = moduleContext(caller, name, version);
        } else {
            return false;
        }
        reply.writeNoException();
        reply.writeStrongBinder(result == null ? null : result.asBinder());
        return true;
    }

    /** Modules run in the caller's process here, so the module context is the caller's context. */
    private i1.a_2 moduleContext(i1.a_2 caller, String name, int version) {
        Integer available = modules.get(name);
        if (available == null || available < version || !(caller instanceof i1.b_2)) {
            return null;
        }
        return new i1.b_2(((i1.b_2) caller).a);
    }
}
