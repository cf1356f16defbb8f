package android.graph;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static final int ic_launcher = 0x7f030018;
    }

    public static final class id {
        private id() {}

        public static final int BarGraph = 0x7f040000;
        public static final int PieGraph = 0x7f040001;
        public static final int ScatterGraph = 0x7f040002;
        public static final int lineGraph = 0x7f04003e;
    }

    public static final class layout {
        private layout() {}

        public static final int main = 0x7f05000a;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 0x7f080001;
        public static final int hello = 0x7f080003;
    }
}
