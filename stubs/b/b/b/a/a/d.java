// Stand-in for the ad SDK's ad request (shrunk name); a is its builder.
package b.b.b.a.a;

public class d {
    public static class a {
        public d a() { return new d(); }
    }
}
