/*
 * Each folder argument is walked to every depth, and each .class file found is passed as bytes to
 * rewrite. rewrite copies the class header, re-encodes the constant pool entry by entry, passes
 * every text entry through rename, and copies the rest of the class unchanged. A file is written
 * back only when rewrite returns bytes, and main counts those files. Nothing else is shared
 * between calls besides the fixed NAMES table.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Moves compiled library classes built against the old Android support library onto AndroidX, as
 * the Android Gradle plugin's jetifier does: every support-library class name in the constant
 * pool of the .class files under the given folders is replaced by its AndroidX name.
 * Usage: java tools/Jetify.java <folder>...
 */
public class Jetify {
    /**
     * rename applies these in insertion order, which LinkedHashMap keeps. Each key is matched as a
     * plain substring, so a key ending in a partial name also renames longer names:
     * "Landroid/support/v4/view/NestedScrollingChild2;" becomes
     * "Landroidx/core/view/NestedScrollingChild2;". No value contains "android/support/", so a
     * replaced name is never replaced twice.
     */
    static final Map<String, String> NAMES = new LinkedHashMap<>();
    static {
        NAMES.put("android/support/annotation/", "androidx/annotation/");
        NAMES.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
        NAMES.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
        NAMES.put("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat");
        NAMES.put("android/support/v4/view/NestedScrolling", "androidx/core/view/NestedScrolling");
        NAMES.put("android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView");
        NAMES.put("android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat");
        NAMES.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        NAMES.put("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView");
        NAMES.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
    }

    public static void main(String[] args) throws IOException {
        int changed = 0;
        for (String dir : args) {
            List<Path> classes;
            // The walk's stream holds open directory handles until it is closed, hence the
            // try-with-resources. The paths are collected into a list first, so files are
            // rewritten only after the walk is done.
            try (Stream<Path> files = Files.walk(Path.of(dir))) {
                classes = files.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path file : classes) {
                byte[] in = Files.readAllBytes(file);
                // A null result leaves the file untouched, keeping its bytes and modification
                // time. Any IOException stops the whole run, and files already rewritten stay
                // rewritten.
                byte[] out = rewrite(in);
                if (out != null) {
                    Files.write(file, out);
                    changed++;
                }
            }
        }
        System.out.println("Jetify: " + changed + " classes moved to AndroidX names");
    }

    /** The class with its names replaced, or null when it names no support class. */
    static byte[] rewrite(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(bytes));
        // The extra 256 bytes are only a starting size for the buffer, which grows if the renamed
        // names take more room.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(bytes.length + 256);
        DataOutputStream out = new DataOutputStream(buffer);
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        // Pool indexes start at 1, and the count is one more than the number of slots, so i runs
        // from 1 to count - 1.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: {
                    // readUTF and writeUTF use the modified UTF-8 with a two-byte length prefix
                    // that class files use for these entries. writeUTF recomputes that prefix, so
                    // "android/support/v7/widget/RecyclerView" (38 bytes) becomes
                    // "androidx/recyclerview/widget/RecyclerView" (41 bytes) with a correct
                    // length. Every text entry passes through here, including string literals and
                    // descriptors, not only class names.
                    String value = in.readUTF();
                    String renamed = rename(value);
                    changed |= !renamed.equals(value);
                    out.writeUTF(renamed);
                    break;
                }
                case 3: case 4: out.writeInt(in.readInt()); break;
                // Long and Double entries occupy two pool slots, so i is advanced past the unused
                // second slot. Without that step, the loop would try to read one entry more than
                // the pool holds.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                // Class, String, MethodType, Module and Package entries each hold a single
                // two-byte pool index.
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                // The field, method and interface-method refs, NameAndType, Dynamic and
                // InvokeDynamic entries each hold two two-byte indexes, copied here as one int.
                case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                // A MethodHandle entry holds a one-byte reference kind followed by a two-byte
                // index.
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                // For an unknown tag the length of the entry is unknown, so parsing could not
                // continue in step. The exception aborts the run instead.
                default: throw new IOException("unknown constant pool tag " + tag);
            }
        }
        // Returning here skips copying the rest of the class, so an unchanged class costs only the
        // parse of its pool.
        if (!changed) {
            return null;
        }
        // Access flags, fields, methods and attributes refer to pool entries by index. Since every
        // entry keeps its slot, those indexes still point at the same entries, and the remaining
        // bytes can be copied verbatim.
        in.transferTo(out);
        out.flush();
        return buffer.toByteArray();
    }

    /**
     * The contains check lets most strings skip all ten replacements. A string that holds
     * "android/support/" but matches no key comes back equal to the input, so rewrite does not
     * count it as changed.
     */
    static String rename(String value) {
        if (!value.contains("android/support/")) {
            return value;
        }
        for (Map.Entry<String, String> name : NAMES.entrySet()) {
            // Every occurrence is replaced, so a descriptor that names several support classes has
            // all of them moved in this one pass.
            value = value.replace(name.getKey(), name.getValue());
        }
        return value;
    }
}
