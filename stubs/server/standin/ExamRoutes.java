/*
 * Stand-in of the app's web service (NOT the real server): the study material and exam job's
 * calls. The exams (standin/exams.json: ID "1" non-life, "2" life, with the reading time, the
 * study PDF and the marks) and their questions (questions.json: the options and the answer key)
 * are data; each agent's reading time left and result per exam are rows of exam_status (from
 * exam_status.json, else started from the exam's reading time). Reported reading time counts the
 * time left down; saved answers are scored against the key; an agent who has passed every exam
 * gets a POSP code and the agreement (stage 3).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class ExamRoutes implements Routes {

    static final String AGREEMENT = "pages/Agreement.html";

    @Override
    public void register(StandInServer server) {
        server.on("POSUpdateTimeStatus", ExamRoutes::timeStatus);
        server.on("GetExamList", ExamRoutes::examList);
        server.on("GetQuestionList", ExamRoutes::questions);
        server.on("SaveQuestionList", ExamRoutes::saveAnswers);
    }

    /** The agent's row of exam_status for the exam, made on first use with the full reading time. */
    static JsonObject status(Store store, String croId, String examId) {
        for (JsonElement e : store.table("exam_status")) {
            JsonObject row = e.getAsJsonObject();
            if (Store.text(row, "CRO_ID").equals(croId) && Store.text(row, "ExamID").equals(examId)) return row;
        }
        JsonObject row = Reply.row("CRO_ID", croId, "ExamID", examId,
                "HRSLeft", Store.text(store.find("exams", "ID", examId), "ReadingTime"), "Result", "");
        store.table("exam_status").add(row);
        return row;
    }

    static int seconds(String hms) {
        String[] parts = hms.split(":");
        return Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60 + Integer.parseInt(parts[2]);
    }

    /**
     * Flag S stores the reading time left that the app reports for POSType ("2" life, "1"
     * non-life; it never goes up); every call answers T0 the non-life, T1 the life exam's state:
     * HRSLeft, Status, TStatus and the study PDF's address (ExamDoc).
     */
    static Reply timeStatus(Request req, Store store) {
        String croId = req.param("CRO_ID");
        if (req.param("Flag").equals("S")) {
            JsonObject row = status(store, croId, req.param("POSType"));
            String left = req.param("HRSLeft");
            if (left.matches("\\d+:\\d\\d:\\d\\d") && seconds(left) < seconds(Store.text(row, "HRSLeft"))) {
                row.addProperty("HRSLeft", left);
            }
        }
        return Reply.tables(Reply.rows(examState(req, store, croId, "1")), Reply.rows(examState(req, store, croId, "2")));
    }

    static JsonObject examState(Request req, Store store, String croId, String examId) {
        JsonObject row = status(store, croId, examId);
        String left = Store.text(row, "HRSLeft");
        String result = Store.text(row, "Result");
        String status = seconds(left) > 0 ? "Reading pending" : result.equals("Pass") ? "Exam Completed" : "Exam pending";
        String title = seconds(left) > 0 ? "" : result.equals("Pass") ? "Passed"
                : result.equals("Fail") ? "Not passed, take the exam again" : "Take the exam";
        return Reply.row("HRSLeft", left, "Status", status, "TStatus", title,
                "ExamDoc", req.absolute(Store.text(store.find("exams", "ID", examId), "ExamDoc")));
    }

    /** T0[{ExamDuration, TotalMark, PassMark, ConductedBy}] of the exam ID, once its reading is done. */
    static Reply examList(Request req, Store store) {
        JsonArray rows = new JsonArray();
        JsonObject exam = store.find("exams", "ID", req.param("ID"));
        if (exam != null && seconds(Store.text(status(store, req.param("CRO_ID"), req.param("ID")), "HRSLeft")) == 0) {
            rows.add(Reply.row("ExamDuration", Store.text(exam, "ExamDuration"), "TotalMark", Store.text(exam, "TotalMark"),
                    "PassMark", Store.text(exam, "PassMark"), "ConductedBy", Store.text(exam, "ConductedBy")));
        }
        return Reply.tables(rows);
    }

    /** T0 the exam's questions [{ID, Question, Answer ""}], T1 their options [{ID, MainQuestionID, Option, Values}]. */
    static Reply questions(Request req, Store store) {
        JsonArray questions = new JsonArray();
        JsonArray options = new JsonArray();
        for (JsonElement e : store.table("questions")) {
            JsonObject q = e.getAsJsonObject();
            if (!Store.text(q, "ExamID").equals(req.param("ExamID"))) continue;
            questions.add(Reply.row("ID", Store.text(q, "ID"), "Question", Store.text(q, "Question"), "Answer", ""));
            JsonArray texts = q.getAsJsonArray("Options");
            for (int i = 0; i < texts.size(); i++) {
                options.add(Reply.row("ID", optionId(q, i + 1), "MainQuestionID", Store.text(q, "ID"),
                        "Option", texts.get(i).getAsString(), "Values", String.valueOf((char) ('A' + i))));
            }
        }
        return Reply.tables(questions, options);
    }

    /** Option n (1-based) of question q has the ID <question ID><n>, e.g. 2013. */
    static String optionId(JsonObject q, int n) {
        return Store.text(q, "ID") + n;
    }

    /**
     * Scores Data {"T0":[{MainQuestionID, ID, ...}]} (one chosen option per question) against the
     * key: T0[{Result Pass|Fail, Percentage, CorrectQues, AttendedQues, PassMark, ExamDuration,
     * TotalQues, AgreementURL, POSCODE}]; POSCODE and AgreementURL once every exam is passed.
     */
    static Reply saveAnswers(Request req, Store store) {
        String croId = req.param("CRO_ID");
        JsonObject exam = store.find("exams", "ID", req.param("ExamID"));
        JsonObject agent = store.find("agents", "CRO_ID", croId);
        if (exam == null || agent == null) return Reply.result("-1", "No such exam or agent");
        JsonArray answers = JsonParser.parseString(req.param("Data")).getAsJsonObject().getAsJsonArray("T0");
        int total = 0;
        int correct = 0;
        for (JsonElement e : store.table("questions")) {
            JsonObject q = e.getAsJsonObject();
            if (!Store.text(q, "ExamID").equals(Store.text(exam, "ID"))) continue;
            total++;
            for (JsonElement a : answers) {
                JsonObject answer = a.getAsJsonObject();
                if (Store.text(answer, "MainQuestionID").equals(Store.text(q, "ID"))
                        && Store.text(answer, "ID").equals(optionId(q, q.get("Answer").getAsInt()))) correct++;
            }
        }
        boolean passed = correct >= Integer.parseInt(Store.text(exam, "PassMark"));
        status(store, croId, Store.text(exam, "ID")).addProperty("Result", passed ? "Pass" : "Fail");
        boolean all = true;
        for (JsonElement e : store.table("exams")) {
            all &= Store.text(status(store, croId, Store.text(e.getAsJsonObject(), "ID")), "Result").equals("Pass");
        }
        if (all && Store.text(agent, "POSPCode").isEmpty()) {
            agent.addProperty("POSPCode", String.format("FV%04d", Integer.parseInt(croId)));
            agent.addProperty("Stage", "3");
            agent.addProperty("Remarks", "Exam passed, agreement pending");
            agent.addProperty("AgreementURL", AGREEMENT);
        }
        JsonObject row = Reply.row("Result", passed ? "Pass" : "Fail", "Percentage", String.valueOf(correct * 100 / total),
                "CorrectQues", String.valueOf(correct), "AttendedQues", String.valueOf(answers.size()),
                "PassMark", Store.text(exam, "PassMark"), "ExamDuration", Store.text(exam, "ExamDuration"),
                "TotalQues", String.valueOf(total),
                "AgreementURL", all ? req.absolute(Store.text(agent, "AgreementURL")) : "",
                "POSCODE", all ? Store.text(agent, "POSPCode") : "");
        return Reply.tables(Reply.rows(row));
    }
}
