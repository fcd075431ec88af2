package com.news.screens.repository.persistence;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.Set;

/**
 * Reads serialized objects whose classes all lie in the allowed packages (or their sub-packages);
 * any other class in the stream is refused with an {@link InvalidClassException}. Arrays are
 * checked by their element class, and primitive types always pass.
 */
public class WhitelistObjectInputStream extends ObjectInputStream {
    private final Set<String> allowedPackages;

    public WhitelistObjectInputStream(InputStream in, Set<String> allowedPackages) throws IOException {
        super(in);
        this.allowedPackages = allowedPackages;
    }

    @Override
    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
        String name = desc.getName();
        while (name.startsWith("[")) {
            name = name.substring(1);
        }
        if (name.startsWith("L") && name.endsWith(";")) {
            name = name.substring(1, name.length() - 1);
        }
        if (name.length() > 1 && !isAllowed(name)) {
            throw new InvalidClassException(desc.getName(), "Class is not in an allowed package");
        }
        return super.resolveClass(desc);
    }

    private boolean isAllowed(String className) {
        for (String pkg : allowedPackages) {
            if (className.startsWith(pkg + ".")) {
                return true;
            }
        }
        return false;
    }
}
