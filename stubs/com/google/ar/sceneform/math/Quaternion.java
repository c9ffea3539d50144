// Stand-in for com.google.ar.sceneform.math.Quaternion (Sceneform): only the members this app calls.
// A rotation quaternion (x, y, z, w) with the usual math; angles are in degrees.
package com.google.ar.sceneform.math;

public class Quaternion {
    public float x;
    public float y;
    public float z;
    public float w = 1f;

    public Quaternion() {
    }

    public Quaternion(float x, float y, float z, float w) {
        set(x, y, z, w);
    }

    public Quaternion(Quaternion q) {
        set(q.x, q.y, q.z, q.w);
    }

    /** The rotation by angle degrees about axis. */
    public Quaternion(Vector3 axis, float angle) {
        setAxisAngle(axis, angle);
    }

    public void set(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    public void set(Quaternion q) {
        set(q.x, q.y, q.z, q.w);
    }

    public void setAxisAngle(Vector3 axis, float angle) {
        Vector3 n = axis.normalized();
        double half = Math.toRadians(angle) / 2;
        float s = (float) Math.sin(half);
        set(n.x * s, n.y * s, n.z * s, (float) Math.cos(half));
    }

    public Quaternion normalized() {
        float length = (float) Math.sqrt(x * x + y * y + z * z + w * w);
        if (length < 1e-9f) {
            return identity();
        }
        return new Quaternion(x / length, y / length, z / length, w / length);
    }

    public Quaternion inverted() {
        float lengthSquared = x * x + y * y + z * z + w * w;
        if (lengthSquared < 1e-9f) {
            return identity();
        }
        return new Quaternion(-x / lengthSquared, -y / lengthSquared, -z / lengthSquared, w / lengthSquared);
    }

    public Quaternion negated() {
        return new Quaternion(-x, -y, -z, -w);
    }

    public static Quaternion identity() {
        return new Quaternion();
    }

    public static Quaternion axisAngle(Vector3 axis, float degrees) {
        return new Quaternion(axis, degrees);
    }

    /** Rotation about Z, then X, then Y (roll, pitch, yaw), angles in degrees. */
    public static Quaternion eulerAngles(Vector3 eulerAngles) {
        Quaternion qX = axisAngle(Vector3.right(), eulerAngles.x);
        Quaternion qY = axisAngle(Vector3.up(), eulerAngles.y);
        Quaternion qZ = axisAngle(Vector3.back(), eulerAngles.z);
        return multiply(multiply(qY, qX), qZ);
    }

    /** lhs * rhs: rotating by the result rotates by rhs first, then by lhs. */
    public static Quaternion multiply(Quaternion lhs, Quaternion rhs) {
        return new Quaternion(
                lhs.w * rhs.x + lhs.x * rhs.w + lhs.y * rhs.z - lhs.z * rhs.y,
                lhs.w * rhs.y - lhs.x * rhs.z + lhs.y * rhs.w + lhs.z * rhs.x,
                lhs.w * rhs.z + lhs.x * rhs.y - lhs.y * rhs.x + lhs.z * rhs.w,
                lhs.w * rhs.w - lhs.x * rhs.x - lhs.y * rhs.y - lhs.z * rhs.z);
    }

    public static Vector3 rotateVector(Quaternion q, Vector3 v) {
        // v' = v + 2w(u x v) + 2(u x (u x v)), u = (x, y, z)
        Vector3 u = new Vector3(q.x, q.y, q.z);
        Vector3 t = Vector3.cross(u, v).scaled(2f);
        return Vector3.add(Vector3.add(v, t.scaled(q.w)), Vector3.cross(u, t));
    }

    public static Vector3 inverseRotateVector(Quaternion q, Vector3 v) {
        return rotateVector(q.inverted(), v);
    }

    public static float dot(Quaternion lhs, Quaternion rhs) {
        return lhs.x * rhs.x + lhs.y * rhs.y + lhs.z * rhs.z + lhs.w * rhs.w;
    }

    /** Spherical interpolation along the shorter arc. */
    public static Quaternion slerp(Quaternion start, Quaternion end, float t) {
        Quaternion a = start.normalized();
        Quaternion b = end.normalized();
        float cos = dot(a, b);
        if (cos < 0) {
            b = b.negated();
            cos = -cos;
        }
        if (cos > 0.9995f) {
            return new Quaternion(a.x + (b.x - a.x) * t, a.y + (b.y - a.y) * t, a.z + (b.z - a.z) * t,
                    a.w + (b.w - a.w) * t).normalized();
        }
        double theta = Math.acos(cos);
        double sin = Math.sin(theta);
        float wa = (float) (Math.sin((1 - t) * theta) / sin);
        float wb = (float) (Math.sin(t * theta) / sin);
        return new Quaternion(a.x * wa + b.x * wb, a.y * wa + b.y * wb, a.z * wa + b.z * wb, a.w * wa + b.w * wb);
    }

    /** The rotation that turns -Z to forwardInWorld, with +Y as close to desiredUpInWorld as it can. */
    public static Quaternion lookRotation(Vector3 forwardInWorld, Vector3 desiredUpInWorld) {
        Vector3 back = forwardInWorld.normalized().negated();
        Vector3 right = Vector3.cross(desiredUpInWorld, back).normalized();
        if (right.lengthSquared() < 1e-9f) {
            right = Vector3.cross(Vector3.forward(), back).normalized();
            if (right.lengthSquared() < 1e-9f) {
                right = Vector3.right();
            }
        }
        Vector3 up = Vector3.cross(back, right);
        // Rotation matrix columns: right, up, back.
        float m00 = right.x, m01 = up.x, m02 = back.x;
        float m10 = right.y, m11 = up.y, m12 = back.y;
        float m20 = right.z, m21 = up.z, m22 = back.z;
        float trace = m00 + m11 + m22;
        Quaternion q;
        if (trace > 0) {
            float s = (float) Math.sqrt(trace + 1f) * 2f;
            q = new Quaternion((m21 - m12) / s, (m02 - m20) / s, (m10 - m01) / s, 0.25f * s);
        } else if (m00 > m11 && m00 > m22) {
            float s = (float) Math.sqrt(1f + m00 - m11 - m22) * 2f;
            q = new Quaternion(0.25f * s, (m01 + m10) / s, (m02 + m20) / s, (m21 - m12) / s);
        } else if (m11 > m22) {
            float s = (float) Math.sqrt(1f + m11 - m00 - m22) * 2f;
            q = new Quaternion((m01 + m10) / s, 0.25f * s, (m12 + m21) / s, (m02 - m20) / s);
        } else {
            float s = (float) Math.sqrt(1f + m22 - m00 - m11) * 2f;
            q = new Quaternion((m02 + m20) / s, (m12 + m21) / s, 0.25f * s, (m10 - m01) / s);
        }
        return q.normalized();
    }

    public static boolean equals(Quaternion lhs, Quaternion rhs) {
        return Math.abs(dot(lhs.normalized(), rhs.normalized())) > 0.99999f;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Quaternion && equals(this, (Quaternion) other);
    }

    @Override
    public int hashCode() {
        // Every quaternion hashes to 0 in this stub, which fits the tolerant equals; Sceneform's
        // Quaternion hashes its four components instead.
        return 0;
    }

    @Override
    public String toString() {
        return "[x=" + x + ", y=" + y + ", z=" + z + ", w=" + w + "]";
    }
}
