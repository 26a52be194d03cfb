// Backend stand-in, service "uploadApi" of the gateway: files the passenger uploads (head portrait, photos). One file
// of the stand-in for the service company's server (see BackendServer); it keeps the bytes and serves them at the URL
// it answers.
package backend;

import com.google.gson.JsonArray;

final class UploadApi extends Service {

    UploadApi(BackendServer server) {
        super(server, "uploadApi");
    }

    @Override
    void routes() {
        // Args as the app sends them: the file's bytes (a JSON array of numbers), its type ("jpg"). Answers the URL.
        on("upload", true, c -> {
            if (c.arg(0) == null || !c.arg(0).isJsonArray() || c.arg(0).getAsJsonArray().size() == 0) {
                throw refuse("上传的文件为空");
            }
            String type = c.str(1) == null ? "" : c.str(1).toLowerCase();
            if (!type.matches("jpg|jpeg|png")) {
                throw refuse("不支持的文件类型");
            }
            JsonArray a = c.arg(0).getAsJsonArray();
            byte[] bytes = new byte[a.size()];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = a.get(i).getAsByte();
            }
            return state.picture(state.storeFile("upload", type, bytes));
        });
    }
}
