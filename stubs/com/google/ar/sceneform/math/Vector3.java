// Stand-in for com.google.ar.sceneform.math.Vector3 (Sceneform): only the members this app calls.
// A 3D vector with the usual arithmetic.
package com.google.ar.sceneform.math;

public class Vector3 {
    public float x;
    public float y;
    public float z;

    public Vector3() {
    }

    public Vector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector3(Vector3 v) {
        this(v.x, v.y, v.z);
    }

    public void set(Vector3 v) {
        set(v.x, v.y, v.z);
    }

    public void set(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float lengthSquared() {
        return x * x + y * y + z * z;
    }

    public float length() {
        return (float) Math.sqrt(lengthSquared());
    }

    /** This vector scaled to length 1, or zero if it has no length. */
    public Vector3 normalized() {
        float length = length();
        return length < 1e-9f ? zero() : scaled(1f / length);
    }

    public Vector3 scaled(float a) {
        return new Vector3(x * a, y * a, z * a);
    }

    public Vector3 negated() {
        return new Vector3(-x, -y, -z);
    }

    public static Vector3 add(Vector3 lhs, Vector3 rhs) {
        return new Vector3(lhs.x + rhs.x, lhs.y + rhs.y, lhs.z + rhs.z);
    }

    public static Vector3 subtract(Vector3 lhs, Vector3 rhs) {
        return new Vector3(lhs.x - rhs.x, lhs.y - rhs.y, lhs.z - rhs.z);
    }

    public static float dot(Vector3 lhs, Vector3 rhs) {
        return lhs.x * rhs.x + lhs.y * rhs.y + lhs.z * rhs.z;
    }

    public static Vector3 cross(Vector3 lhs, Vector3 rhs) {
        return new Vector3(lhs.y * rhs.z - lhs.z * rhs.y, lhs.z * rhs.x - lhs.x * rhs.z,
                lhs.x * rhs.y - lhs.y * rhs.x);
    }

    public static Vector3 lerp(Vector3 start, Vector3 end, float t) {
        return new Vector3(start.x + (end.x - start.x) * t, start.y + (end.y - start.y) * t,
                start.z + (end.z - start.z) * t);
    }

    /** The angle between the two vectors, in degrees. */
    public static float angleBetweenVectors(Vector3 a, Vector3 b) {
        float lengths = a.length() * b.length();
        if (lengths < 1e-9f) {
            return 0f;
        }
        float cos = Math.max(-1f, Math.min(1f, dot(a, b) / lengths));
        return (float) Math.toDegrees(Math.acos(cos));
    }

    public static boolean equals(Vector3 lhs, Vector3 rhs) {
        return Math.abs(lhs.x - rhs.x) < 1e-6f && Math.abs(lhs.y - rhs.y) < 1e-6f
                && Math.abs(lhs.z - rhs.z) < 1e-6f;
    }

    public static Vector3 zero() {
        return new Vector3();
    }

    public static Vector3 one() {
        return new Vector3(1f, 1f, 1f);
    }

    public static Vector3 up() {
        return new Vector3(0f, 1f, 0f);
    }

    public static Vector3 down() {
        return new Vector3(0f, -1f, 0f);
    }

    public static Vector3 left() {
        return new Vector3(-1f, 0f, 0f);
    }

    public static Vector3 right() {
        return new Vector3(1f, 0f, 0f);
    }

    /** Sceneform looks down -Z. */
    public static Vector3 forward() {
        return new Vector3(0f, 0f, -1f);
    }

    public static Vector3 back() {
        return new Vector3(0f, 0f, 1f);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Vector3 && equals(this, (Vector3) other);
    }

    @Override
    public int hashCode() {
        return 31 * (31 * Float.floatToIntBits(x) + Float.floatToIntBits(y)) + Float.floatToIntBits(z);
    }

    @Override
    public String toString() {
        return "[x=" + x + ", y=" + y + ", z=" + z + "]";
    }
}
